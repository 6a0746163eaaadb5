/*
 * Settings operations added on top of the module operations: removing a setting by numeric id,
 * which reports a boolean, and adding client module settings from two string ids, which returns an
 * int.
 */
package com.beldatra.iview.corbahelpers;

public interface SystemSettingsManagerInterfaceOperations
	 extends ModuleInterfaceOperations
{
	boolean removeSetting(int settingId);
	int addClientModuleSettings(String clientSettingClassId, String moduleId);
}
