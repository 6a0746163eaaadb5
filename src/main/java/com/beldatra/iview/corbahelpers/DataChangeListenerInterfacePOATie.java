/*
 * Servant that forwards dataChanged to a separate object implementing the operations, so that
 * object need not extend the POA base class. The delegate can be replaced later, and a POA given
 * at construction overrides the default one.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.PortableServer.POA;

public class DataChangeListenerInterfacePOATie extends DataChangeListenerInterfacePOA
{
    private DataChangeListenerInterfaceOperations _delegate;

    private POA _poa;

    public DataChangeListenerInterfacePOATie(DataChangeListenerInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public DataChangeListenerInterfacePOATie(DataChangeListenerInterfaceOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public DataChangeListenerInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(DataChangeListenerInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA()
    {
        // Without a POA given at construction, falls back to the servant's inherited default.
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    public void dataChanged(DataChangeNotification[] newValue)
    {
        _delegate.dataChanged(newValue);
    }

} // class DataChangeListenerInterfacePOATie
