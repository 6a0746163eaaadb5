/*
 * Adds two getters, one for a string and one for an int, to DataShareInterfaceOperations.
 */
package com.beldatra.iview.corbahelpers;

public interface TopoDataShareInterfaceOperations extends DataShareInterfaceOperations
{
    String getTopoString();
    int getTopoInt();

} // TopoDataShareInterfaceOperations
