/*
 * Combines TopoManagerInterfaceOperations and ModuleInterface into one CORBA object type.
 */
package com.beldatra.iview.corbahelpers;

public interface TopoManagerInterface extends TopoManagerInterfaceOperations, ModuleInterface
{
} // TopoManagerInterface
