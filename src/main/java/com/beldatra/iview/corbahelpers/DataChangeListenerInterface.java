/*
 * Remote reference type joining the dataChanged operation with CORBA object behaviour.
 */
package com.beldatra.iview.corbahelpers;

public interface DataChangeListenerInterface extends DataChangeListenerInterfaceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface DataChangeListenerInterface
