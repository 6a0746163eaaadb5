/*
 * Tests a reference store served between the ORBs, whose servant keeps module references in a map
 * by id. Two modules served on the server ORB are registered through the client, then read back by
 * id, listed, and unregistered.
 */
package com.beldatra.iview.corbahelpers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RemoteReferenceStoreTest extends OrbTestBase
{
    @Test
    void storeKeepsModuleReferencesById() throws Exception
    {
        Map<String, ModuleInterface> modules = new LinkedHashMap<>();
        RemoteReferenceStoreInterfaceOperations servant = new RemoteReferenceStoreInterfaceOperations() {
            // True only for a new id, since put returns the old value for a repeated one.
            public boolean register(String moduleId, ModuleInterface module) { return modules.put(moduleId, module) == null; }
            public ModuleInterface getRemoteReference(String moduleId) { return modules.get(moduleId); }
            public ModuleInterface[] getAllRemoteModules() { return modules.values().toArray(new ModuleInterface[0]); }
            public boolean unregister(String moduleId) { return modules.remove(moduleId) != null; }
        };
        RemoteReferenceStoreInterface store = RemoteReferenceStoreInterfaceHelper.narrow(
                remote(new RemoteReferenceStoreInterfacePOATie(servant)));
        // An anonymous subclass changes only the name so the two modules can be told apart.
        RecordingModule second = new RecordingModule() {
            public String getModuleName() { return "second"; }
        };
        assertTrue(store.register("one", remoteModule()));
        assertTrue(store.register("two", ModuleInterfaceHelper.narrow(remote(new ModuleInterfacePOATie(second)))));

        assertEquals("second", store.getRemoteReference("two").getModuleName());
        // An unknown id gives null from the map, which comes back to the client as a null
        // reference.
        assertNull(store.getRemoteReference("unknown"));
        Set<String> names = new HashSet<>();
        // The list order is not relied on; names are gathered into a set and compared as a set.
        for (ModuleInterface module : store.getAllRemoteModules())
            names.add(module.getModuleName());
        assertEquals(Set.of("recording-module", "second"), names);
        assertTrue(store.unregister("one"));
        // The second unregister finds nothing to remove and gives false.
        assertFalse(store.unregister("one"));
    }
}
