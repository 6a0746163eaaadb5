/*
 * Tie servant that forwards the four TopoDataShareInterface and DataShareInterface operations to a
 * delegate object, returning its results unchanged. An optional POA given at construction takes
 * the place of the default one.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.PortableServer.POA;

public class TopoDataShareInterfacePOATie extends TopoDataShareInterfacePOA
{
    /**
     * Can be swapped through _delegate(...).
     */
    private TopoDataShareInterfaceOperations _delegate;
    private POA poa;

    public TopoDataShareInterfacePOATie(TopoDataShareInterfaceOperations delegate)
    {
        _delegate =delegate;
    }

    public TopoDataShareInterfacePOATie(
        TopoDataShareInterfaceOperations delegate,
        POA                                 poa)
    {
        _delegate = delegate;
        this.poa = poa;
    }

    public TopoDataShareInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(TopoDataShareInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Returns the POA given at construction, or the Servant default when none was given.
     */
    public POA _default_POA()
    {
        if (poa != null)
        {
            return poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    public int addDataChangeListener(DataChangeListenerInterface  listener)
        { return _delegate.addDataChangeListener(listener);}

    public boolean removeDataChangeListener(int    key)
        { return _delegate.removeDataChangeListener(key);}

    public String getTopoString()
        { return _delegate.getTopoString();}

    public int getTopoInt()
        { return _delegate.getTopoInt();}

}
