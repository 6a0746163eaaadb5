/*
 * Tests ModuleInterface end to end: every operation through a client stub over the network, a
 * CrossInvokeException reaching the caller, the local path when the reference comes from the
 * server's own POA, and refusal of an unknown operation name. Checks read the RecordingModule
 * servant directly, whose calls list records the void operations in order.
 */
package com.beldatra.iview.corbahelpers;

import static org.junit.jupiter.api.Assertions.*;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.ObjectImpl;

class ModuleInterfaceTest extends OrbTestBase
{
    @Test
    void everyOperationReachesTheServantOverIiop() throws Exception
    {
        RecordingModule servant = new RecordingModule();
        ModuleInterface module = ModuleInterfaceHelper.narrow(remote(new ModuleInterfacePOATie(servant)));
        assertInstanceOf(_ModuleInterfaceStub.class, module);
        // The reference was made by the client ORB, so it is a remote stub and calls travel
        // between the ORBs rather than straight to the servant.
        assertFalse(((ObjectImpl) module)._is_local());

        assertEquals("recording-module", module.getModuleName());
        module.processEvent(new InternalEvent("sender", 7,
                new EventPayload(new String[] { "p1", "p2" }, new String[] { "v1", "v2" })));
        assertEquals("sender", servant.event.senderModuleId);
        assertEquals(7, servant.event.eventId);
        assertArrayEquals(new String[] { "p1", "p2" }, servant.event.payload.properties);
        assertArrayEquals(new String[] { "v1", "v2" }, servant.event.payload.values);

        Any a = client.create_any();
        a.insert_long(2);
        Any b = client.create_any();
        b.insert_long(40);
        // RecordingModule adds up the long parameters: 2 + 40 = 42.
        assertEquals(42, module.processCrossInvoke("add", "long", new Any[] { a, b }).extract_long());

        // The returned share is a new ListenerShare with no listeners, so removing index 0 is
        // false.
        DataShareInterface share = module.getRemoteDataShare("share");
        assertFalse(share.removeDataChangeListener(0));

        module.initialize();
        module.reinitialize();
        module.stop();
        module.lock();
        module.unlock();
        module.restartIdleTimer();
        assertTrue(module.isAlive());
        assertEquals(42, module.getIdleTimeLeft());
        // getModuleName, processEvent, isAlive and getIdleTimeLeft record nothing, so only these
        // seven names appear, in call order.
        assertEquals(List.of("getRemoteDataShare share", "initialize", "reinitialize", "stop", "lock", "unlock",
                "restartIdleTimer"), servant.calls);
    }

    @Test
    void crossInvokeExceptionReachesTheRemoteCaller() throws Exception
    {
        ModuleInterface module = remoteModule();
        // The servant throws CrossInvokeException for the method name fail, and the stub must
        // raise it again as that same type.
        assertThrows(CrossInvokeException.class, () -> module.processCrossInvoke("fail", "long", new Any[0]));
        // The connection is still usable after the exception reply.
        assertEquals("recording-module", module.getModuleName());
    }

    @Test
    void collocatedStubCallsTheServantDirectly() throws Exception
    {
        RecordingModule servant = new RecordingModule();
        // Narrowed on the server ORB from its own POA, so the stub is local.
        ModuleInterface module = ModuleInterfaceHelper.narrow(
                serverPoa.servant_to_reference(new ModuleInterfacePOATie(servant)));
        assertTrue(((ObjectImpl) module)._is_local());
        InternalEvent event = new InternalEvent("local", 1, new EventPayload(new String[0], new String[0]));
        module.processEvent(event);
        // assertSame shows the local path hands over the very event object rather than a
        // marshalled copy.
        assertSame(event, servant.event);
        module.lock();
        assertEquals(List.of("lock"), servant.calls);
    }

    @Test
    void unknownOperationIsRefusedWithBadOperation() throws Exception
    {
        ObjectImpl module = (ObjectImpl) remoteModule();
        // The request names an operation the servant side does not have, and the reply must
        // surface as BAD_OPERATION.
        assertThrows(BAD_OPERATION.class, () -> module._invoke(module._request("noSuchOperation", true)));
    }
}
