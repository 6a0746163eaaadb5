/*
 * Tests the data-share listener path across the two ORBs. A listener is served on the client ORB,
 * its reference is handed to a share served on the server ORB, and the share's servant then calls
 * back into the client. The first case checks that every notification field survives the round
 * trip, including one with empty arrays, and that listener indexes start at zero and can be
 * removed only once. The second case does the same through the topo share, whose servant hands its
 * listener calls to a ListenerShare.
 */
package com.beldatra.iview.corbahelpers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataShareTest extends OrbTestBase
{
    /** Serves a recording listener on the client ORB, as a module that wants notifications does. */
    static DataChangeListenerInterface clientListener(List<DataChangeNotification> received) throws Exception
    {
        // Each callback appends the whole array it receives, so one notify call carrying two
        // notifications adds two entries.
        DataChangeListenerInterfaceOperations listener = newValue -> received.addAll(List.of(newValue));
        return DataChangeListenerInterfaceHelper.narrow(
                clientPoa.servant_to_reference(new DataChangeListenerInterfacePOATie(listener)));
    }

    @Test
    void listenerReceivesNotificationsFromTheServerShare() throws Exception
    {
        ListenerShare servant = new ListenerShare();
        DataShareInterface share = DataShareInterfaceHelper.narrow(remote(new DataShareInterfacePOATie(servant)));
        List<DataChangeNotification> received = new ArrayList<>();
        // The first listener added to a fresh ListenerShare gets index 0.
        assertEquals(0, share.addDataChangeListener(clientListener(received)));

        // notifyListeners runs on the servant directly, but the listener is a client-ORB
        // reference, so the callback crosses back between the ORBs; the assertions that follow
        // expect it to have finished when this call returns.
        servant.notifyListeners(new DataChangeNotification[] {
                new DataChangeNotification(true, 3, new String[] { "p" }, new String[] { "v" }),
                new DataChangeNotification(false, -1, new String[0], new String[0]) });
        assertEquals(2, received.size());
        assertTrue(received.get(0).hasData);
        assertEquals(3, received.get(0).type);
        assertArrayEquals(new String[] { "p" }, received.get(0).properties);
        assertArrayEquals(new String[] { "v" }, received.get(0).values);
        // The second notification has no data, a type of -1 and empty arrays, and the arrays are
        // expected back with length 0.
        assertFalse(received.get(1).hasData);
        assertEquals(-1, received.get(1).type);
        assertEquals(0, received.get(1).properties.length);
        assertEquals(0, received.get(1).values.length);

        assertTrue(share.removeDataChangeListener(0));
        // Removal clears the slot, so a second removal of the same index is false.
        assertFalse(share.removeDataChangeListener(0));
    }

    @Test
    void topoDataShareServesItsGettersAndTheInheritedListenerCalls() throws Exception
    {
        ListenerShare listeners = new ListenerShare();
        TopoDataShareInterfaceOperations servant = new TopoDataShareInterfaceOperations() {
            public String getTopoString() { return "topology"; }
            public int getTopoInt() { return 12; }
            // Listener calls are passed to a ListenerShare kept outside the servant, so the test
            // can notify through it directly.
            public int addDataChangeListener(DataChangeListenerInterface listener) { return listeners.addDataChangeListener(listener); }
            public boolean removeDataChangeListener(int index) { return listeners.removeDataChangeListener(index); }
        };
        TopoDataShareInterface share = TopoDataShareInterfaceHelper.narrow(remote(new TopoDataShareInterfacePOATie(servant)));
        assertEquals("topology", share.getTopoString());
        assertEquals(12, share.getTopoInt());
        List<DataChangeNotification> received = new ArrayList<>();
        assertEquals(0, share.addDataChangeListener(clientListener(received)));
        listeners.notifyListeners(new DataChangeNotification[] { new DataChangeNotification(true, 5, new String[0], new String[0]) });
        assertEquals(5, received.get(0).type);
        assertTrue(share.removeDataChangeListener(0));
    }
}
