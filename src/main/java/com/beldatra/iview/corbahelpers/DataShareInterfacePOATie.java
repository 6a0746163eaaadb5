/*
 * Servant that forwards both registration operations to a separate object implementing them, so
 * that object need not extend the POA base class. The delegate can be swapped later, and a POA
 * given at construction overrides the default one.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.PortableServer.POA;

public class DataShareInterfacePOATie extends DataShareInterfacePOA
{
    private DataShareInterfaceOperations _delegate;

    private POA _poa;

    public DataShareInterfacePOATie(DataShareInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    public DataShareInterfacePOATie(DataShareInterfaceOperations delegate, POA poa)
    {
        _delegate = delegate;
        _poa = poa;
    }

    public DataShareInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(DataShareInterfaceOperations delegate)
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

    public int addDataChangeListener(DataChangeListenerInterface dataChangeListenerInterface)
    {
        return _delegate.addDataChangeListener(dataChangeListenerInterface);
    }

    public boolean removeDataChangeListener(int index) {
        return _delegate.removeDataChangeListener(index);
    }

} // class DataShareInterfacePOATie
