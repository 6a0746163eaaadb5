/*
 * Remote reference type for registering and removing change listeners.
 */
package com.beldatra.iview.corbahelpers;

public interface DataShareInterface extends DataShareInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface DataShareInterface
