/*
 * Starts a server ORB and a client ORB in one process, serves an example module and an in-memory
 * reference store from the server's RootPOA, then drives them from the client. Each servant
 * reaches the client only as a stringified reference made by the server ORB and turned back into a
 * stub by the client ORB, so the client calls below go through the ORBs rather than straight to
 * the Java objects. The client registers the module in the store, looks it up again by id, and
 * calls it through the returned reference. At the end both ORBs are shut down and the server
 * thread is joined.
 */
import com.beldatra.iview.corbahelpers.*;

import java.util.*;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Serves one module and one reference store on a server ORB, then calls them from a client ORB.
 */
public class ModuleExample
{
    public static void main(String[] args) throws Exception
    {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        // Two ORBs built from the same properties: one serves the objects and the other acts as
        // the caller.
        ORB server = ORB.init(new String[0], props);
        ORB client = ORB.init(new String[0], props);
        POA poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // The POA manager must be active before the servants registered below can handle requests.
        poa.the_POAManager().activate();

        ModuleInterfaceOperations module = new ModuleInterfaceOperations() {
            public String getModuleName() { return "example-module"; }
            public void processEvent(InternalEvent e)
            {
                System.out.println("event received: sender=" + e.senderModuleId + " id=" + e.eventId
                        + " properties=" + Arrays.toString(e.payload.properties)
                        + " values=" + Arrays.toString(e.payload.values));
            }
            // Ignores method and returnType and adds up the long held in each parameter: the
            // client below sends 2 and 3 and gets 5, and an empty array gives 0.
            public Any processCrossInvoke(String method, String returnType, Any[] params)
            {
                int sum = 0;
                for (Any a : params)
                    sum += a.extract_long();
                Any result = server.create_any();
                result.insert_long(sum);
                return result;
            }
            public DataShareInterface getRemoteDataShare(String name) { return null; }
            public void initialize() {}
            public void reinitialize() {}
            public void stop() {}
            public boolean isAlive() { return true; }
            public void lock() {}
            public void unlock() {}
            public void restartIdleTimer() {}
            public int getIdleTimeLeft() { return 0; }
        };
        Map<String, ModuleInterface> modules = new HashMap<>();
        RemoteReferenceStoreInterfaceOperations store = new RemoteReferenceStoreInterfaceOperations() {
            // put returns the previous mapping, so register is true only for a new id; an existing
            // id is replaced and gives false.
            public boolean register(String id, ModuleInterface m) { return modules.put(id, m) == null; }
            public ModuleInterface getRemoteReference(String id) { return modules.get(id); }
            public ModuleInterface[] getAllRemoteModules() { return modules.values().toArray(new ModuleInterface[0]); }
            public boolean unregister(String id) { return modules.remove(id) != null; }
        };
        String moduleIor = server.object_to_string(poa.servant_to_reference(new ModuleInterfacePOATie(module)));
        String storeIor = server.object_to_string(poa.servant_to_reference(new RemoteReferenceStoreInterfacePOATie(store)));
        // ORB.run blocks until shutdown, so it runs on its own thread while main goes on as the
        // client.
        Thread serverThread = new Thread(server::run);
        serverThread.start();

        ModuleInterface remoteModule = ModuleInterfaceHelper.narrow(client.string_to_object(moduleIor));
        RemoteReferenceStoreInterface remoteStore = RemoteReferenceStoreInterfaceHelper.narrow(client.string_to_object(storeIor));
        // The store keeps the reference it receives, and the next line gets it back by the same
        // id.
        remoteStore.register("module-1", remoteModule);
        ModuleInterface found = remoteStore.getRemoteReference("module-1");
        System.out.println("module name: " + found.getModuleName());
        found.processEvent(new InternalEvent("client", 7,
                new EventPayload(new String[] { "colour" }, new String[] { "blue" })));
        Any a = client.create_any();
        a.insert_long(2);
        Any b = client.create_any();
        b.insert_long(3);
        System.out.println("cross-invoke result: " + found.processCrossInvoke("add", "long", new Any[] { a, b }).extract_long());

        // shutdown(true) waits for pending requests; once the server ORB stops, its run call
        // returns and the join below ends.
        client.shutdown(true);
        server.shutdown(true);
        serverThread.join();
    }
}
