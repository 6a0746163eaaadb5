/*
 * Single callback through which a batch of change notifications is delivered.
 */
package com.beldatra.iview.corbahelpers;

public interface DataChangeListenerInterfaceOperations
{
    void dataChanged(DataChangeNotification[] newValue);
} // interface DataChangeListenerInterfaceOperations
