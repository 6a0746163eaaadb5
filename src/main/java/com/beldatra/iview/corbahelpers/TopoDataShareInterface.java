/*
 * Combines TopoDataShareInterfaceOperations and DataShareInterface into one CORBA object type.
 */
package com.beldatra.iview.corbahelpers;

public interface TopoDataShareInterface extends TopoDataShareInterfaceOperations, DataShareInterface
{
} // TopoDataShareInterface
