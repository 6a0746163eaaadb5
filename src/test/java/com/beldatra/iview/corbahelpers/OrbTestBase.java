/*
 * Shared fixture for the ORB tests: before the tests of a subclass it starts a server ORB and a
 * client ORB, activates each RootPOA and runs each ORB on its own thread, and after them it shuts
 * both down. remote and remoteModule turn a servant on the server ORB into a reference held by the
 * client ORB, so calls on it cross between the ORBs. RecordingModule and ListenerShare are the
 * servants the tests serve; both keep state that tests read back after a call.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * A server ORB and a client ORB on loopback, each with an active RootPOA and running in a thread.
 */
abstract class OrbTestBase
{
    /**
     * Static because the BeforeAll and AfterAll methods are static; each test class runs startOrbs
     * again and these fields are replaced.
     */
    static ORB server;
    static ORB client;
    static POA serverPoa;
    static POA clientPoa;

    @BeforeAll
    static void startOrbs() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        server = ORB.init(new String[0], props);
        client = ORB.init(new String[0], props);
        // The client POA is activated too so the client can serve callbacks, such as the data
        // change listeners.
        serverPoa = activate(server);
        clientPoa = activate(client);
    }

    private static POA activate(ORB orb) throws Exception
    {
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        // ORB.run blocks until shutdown, so each ORB runs on a thread of its own; that thread is
        // not kept or joined.
        new Thread(orb::run).start();
        return poa;
    }

    @AfterAll
    static void stopOrbs()
    {
        client.shutdown(true);
        server.shutdown(true);
    }

    /** Serves the servant on the server ORB and returns the client ORB's reference to it. */
    static org.omg.CORBA.Object remote(Servant servant) throws Exception
    {
        // Going through the string form makes the client ORB build its own reference, so the
        // result is a remote stub and not the server's local one.
        return client.string_to_object(server.object_to_string(serverPoa.servant_to_reference(servant)));
    }

    /** A RecordingModule served on the server ORB, as the client sees it. */
    static ModuleInterface remoteModule() throws Exception
    {
        return ModuleInterfaceHelper.narrow(remote(new ModuleInterfacePOATie(new RecordingModule())));
    }

    /** The caller's part: a module that records what reaches it. */
    static class RecordingModule implements ModuleInterfaceOperations
    {
        /**
         * Synchronized because servant methods run on ORB threads while the test thread reads the
         * list.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        InternalEvent event;

        public String getModuleName() { return "recording-module"; }
        public void processEvent(InternalEvent internalEvent) { event = internalEvent; }
        /**
         * The name fail throws a CrossInvokeException; any other name adds up the long parameters,
         * so 2 and 40 give 42 and no parameters give 0.
         */
        public Any processCrossInvoke(String methodName, String methodReturnType, Any[] params)
                throws CrossInvokeException
        {
            if (methodName.equals("fail"))
                throw new CrossInvokeException("failed");
            int sum = 0;
            for (Any param : params)
                sum += param.extract_long();
            // The result Any comes from the server ORB, which is the one serving this call.
            Any result = server.create_any();
            result.insert_long(sum);
            return result;
        }
        public DataShareInterface getRemoteDataShare(String dataShareName)
        {
            try
            {
                calls.add("getRemoteDataShare " + dataShareName);
                // Each call serves a new ListenerShare, so every share returned starts with no
                // listeners.
                return DataShareInterfaceHelper.narrow(serverPoa.servant_to_reference(
                        new DataShareInterfacePOATie(new ListenerShare())));
            }
            catch (Exception e)
            {
                // servant_to_reference throws checked exceptions that this operation's signature
                // does not declare, so they are wrapped.
                throw new IllegalStateException(e);
            }
        }
        public void initialize() { calls.add("initialize"); }
        public void reinitialize() { calls.add("reinitialize"); }
        public void stop() { calls.add("stop"); }
        public boolean isAlive() { return true; }
        public void lock() { calls.add("lock"); }
        public void unlock() { calls.add("unlock"); }
        public void restartIdleTimer() { calls.add("restartIdleTimer"); }
        public int getIdleTimeLeft() { return 42; }
    }

    /** The caller's part: a data share that keeps listeners by index and notifies them. */
    static class ListenerShare implements DataShareInterfaceOperations
    {
        final List<DataChangeListenerInterface> listeners = new ArrayList<>();

        public int addDataChangeListener(DataChangeListenerInterface listener)
        {
            listeners.add(listener);
            // The index is the list position: the first listener gets 0 and the next gets 1.
            return listeners.size() - 1;
        }
        public boolean removeDataChangeListener(int index)
        {
            // The slot is set to null rather than removed so later indexes keep pointing at the
            // same listener; an index past the end or an already cleared slot gives false.
            return index < listeners.size() && listeners.set(index, null) != null;
        }
        void notifyListeners(DataChangeNotification[] notifications)
        {
            // Cleared slots are skipped, and each remaining listener gets the full array in one
            // call.
            for (DataChangeListenerInterface listener : listeners)
                if (listener != null)
                    listener.dataChanged(notifications);
        }
    }
}
