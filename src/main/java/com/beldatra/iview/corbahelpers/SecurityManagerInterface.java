/*
 * Full object reference type for a security manager, joining its operations with the common module
 * interface.
 */
package com.beldatra.iview.corbahelpers;

public interface SecurityManagerInterface
	 extends SecurityManagerInterfaceOperations, ModuleInterface
{
}
