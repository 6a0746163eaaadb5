/*
 * Joins the reference store operations with the CORBA object contract to form the remote store
 * reference type.
 */
package com.beldatra.iview.corbahelpers;

public interface RemoteReferenceStoreInterface extends RemoteReferenceStoreInterfaceOperations, org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
} // interface RemoteReferenceStoreInterface
