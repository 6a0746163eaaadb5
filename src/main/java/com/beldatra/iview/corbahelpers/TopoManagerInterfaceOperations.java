/*
 * Adds one operation, topoFn, which takes no arguments and returns nothing, to
 * ModuleInterfaceOperations.
 */
package com.beldatra.iview.corbahelpers;

public interface TopoManagerInterfaceOperations extends ModuleInterfaceOperations
{
    void topoFn();

} // TopoManagerInterfaceOperations
