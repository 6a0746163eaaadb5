/*
 * Tie servant that forwards topoFn and each ModuleInterface operation to a delegate, so the
 * implementation class does not have to extend TopoManagerInterfacePOA. The inherited _invoke
 * sends requests to these methods, which pass the same arguments on and return the delegate's
 * results unchanged. A POA given to the constructor replaces the default.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class TopoManagerInterfacePOATie extends TopoManagerInterfacePOA
{
    /**
     * Can be replaced through _delegate(...); calls after that go to the new object.
     */
    private TopoManagerInterfaceOperations _delegate;
    private POA poa;

    public TopoManagerInterfacePOATie(TopoManagerInterfaceOperations delegate)
    {
        _delegate =delegate;
    }

    public TopoManagerInterfacePOATie(
        TopoManagerInterfaceOperations delegate,
        POA                                 poa)
    {
        _delegate = delegate;
        this.poa = poa;
    }

    public TopoManagerInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(TopoManagerInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Uses the POA given at construction when there is one, otherwise the Servant default.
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

    public String getModuleName()
        { return _delegate.getModuleName();}

    public void processEvent(InternalEvent  event)
        { _delegate.processEvent(event);}

    /**
     * A CrossInvokeException from the delegate reaches the caller as is.
     */
    public Any processCrossInvoke(String methodName, String methodReturnType, Any[] methodParams)
        throws CrossInvokeException
        { return _delegate.processCrossInvoke(methodName, methodReturnType,methodParams);}

    public DataShareInterface getRemoteDataShare(String remoteDataShareName)
        { return _delegate.getRemoteDataShare(remoteDataShareName);}

    public void initialize()
        { _delegate.initialize();}

    public void reinitialize()
        { _delegate.reinitialize();}

    public void stop()
        { _delegate.stop();}

    public boolean isAlive()
        { return _delegate.isAlive();}

    public void lock()
        { _delegate.lock();}

    public void unlock()
        { _delegate.unlock();}

    public void restartIdleTimer()
        { _delegate.restartIdleTimer();}

    public int getIdleTimeLeft()
        { return _delegate.getIdleTimeLeft();}

    /**
     * Called by the inherited topoFn handler, which replies with an empty body once this returns.
     */
    public void topoFn()
        { _delegate.topoFn();}

}
