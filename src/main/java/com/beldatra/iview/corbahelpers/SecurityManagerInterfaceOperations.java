/*
 * Server-side operation set of the security manager: the module operations plus securityFn, which
 * returns nothing.
 */
package com.beldatra.iview.corbahelpers;

public interface SecurityManagerInterfaceOperations
	 extends ModuleInterfaceOperations
{
	void securityFn(String fromWhere, SecurityInformation si);
}
