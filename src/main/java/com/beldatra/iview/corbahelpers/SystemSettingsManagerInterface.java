/*
 * Full object reference type for the system settings manager, joining its two setting operations
 * with the common module interface.
 */
package com.beldatra.iview.corbahelpers;

public interface SystemSettingsManagerInterface
	 extends SystemSettingsManagerInterfaceOperations, ModuleInterface
{
}
