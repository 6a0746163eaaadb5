/*
 * Adds a listener and returns an int; removes by int index and returns a boolean.
 */
package com.beldatra.iview.corbahelpers;

public interface DataShareInterfaceOperations
{
    int addDataChangeListener(DataChangeListenerInterface listener);
    boolean removeDataChangeListener(int index);
} // interface DataShareInterfaceOperations
