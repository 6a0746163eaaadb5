/*
 * Joins the module operations with the CORBA object contract to form the remote module reference
 * type.
 */
package com.beldatra.iview.corbahelpers;

public interface ModuleInterface extends ModuleInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface ModuleInterface
