/*
 * Tests the three manager interfaces, each served on the server ORB by a local class that extends
 * RecordingModule and adds the manager's own operations. Each case calls through a client-side
 * reference and checks the manager operation together with at least one inherited module
 * operation, which the RecordingModule base answers.
 */
package com.beldatra.iview.corbahelpers;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ManagerInterfacesTest extends OrbTestBase
{
    @Test
    void securityManagerDeliversSecurityFnAndModuleOperations() throws Exception
    {
        class Security extends RecordingModule implements SecurityManagerInterfaceOperations
        {
            String fromWhere;
            SecurityInformation si;
            /**
             * Stores both arguments so the test can read them after the remote call returns; item1
             * and item2 of the struct must arrive unchanged.
             */
            public void securityFn(String fromWhere, SecurityInformation si) { this.fromWhere = fromWhere; this.si = si; }
        }
        Security servant = new Security();
        SecurityManagerInterface manager = SecurityManagerInterfaceHelper.narrow(remote(new SecurityManagerInterfacePOATie(servant)));
        manager.securityFn("console", new SecurityInformation(9, true));
        assertEquals("console", servant.fromWhere);
        assertEquals(9, servant.si.item1);
        assertTrue(servant.si.item2);
        assertEquals("recording-module", manager.getModuleName());
    }

    @Test
    void systemSettingsManagerAddsAndRemovesSettings() throws Exception
    {
        class Settings extends RecordingModule implements SystemSettingsManagerInterfaceOperations
        {
            String added;
            /**
             * Always returns 17 as the setting id and records classId and moduleId joined by a
             * slash.
             */
            public int addClientModuleSettings(String classId, String moduleId) { added = classId + "/" + moduleId; return 17; }
            public boolean removeSetting(int settingId)
            {
                // True only when a setting was added and the id is 17; added is cleared either
                // way, so a repeated removal of 17 gives false.
                boolean found = added != null && settingId == 17;
                added = null;
                return found;
            }
        }
        Settings servant = new Settings();
        SystemSettingsManagerInterface manager = SystemSettingsManagerInterfaceHelper.narrow(
                remote(new SystemSettingsManagerInterfacePOATie(servant)));
        assertEquals(17, manager.addClientModuleSettings("settingsClass", "module"));
        assertEquals("settingsClass/module", servant.added);
        assertTrue(manager.removeSetting(17));
        assertFalse(manager.removeSetting(17));
        // getIdleTimeLeft comes from RecordingModule, which returns 42.
        assertEquals(42, manager.getIdleTimeLeft());
    }

    @Test
    void topoManagerReachesTopoFnAndModuleOperations() throws Exception
    {
        class Topo extends RecordingModule implements TopoManagerInterfaceOperations
        {
            public void topoFn() { calls.add("topoFn"); }
        }
        Topo servant = new Topo();
        TopoManagerInterface manager = TopoManagerInterfaceHelper.narrow(remote(new TopoManagerInterfacePOATie(servant)));
        manager.topoFn();
        manager.initialize();
        // calls keeps the order of arrival, so topoFn must come before initialize.
        assertEquals(List.of("topoFn", "initialize"), servant.calls);
    }
}
