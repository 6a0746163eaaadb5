/*
 * Tie servant that passes each SystemSettingsManagerInterface and ModuleInterface operation to a
 * separate delegate, so the implementation does not have to extend the skeleton. Requests
 * dispatched by the inherited _invoke reach these forwarding methods, which call the delegate with
 * the same arguments and return its result as is. A POA given at construction replaces the default
 * POA.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;

import org.omg.CORBA.Any;
import org.omg.PortableServer.POA;

public class SystemSettingsManagerInterfacePOATie extends SystemSettingsManagerInterfacePOA
{
    /**
     * Can be swapped through _delegate(...); calls made after the swap go to the new object.
     */
    private SystemSettingsManagerInterfaceOperations _delegate;
    /**
     * Null unless the two-argument constructor was used.
     */
    private POA poa;

    public SystemSettingsManagerInterfacePOATie(SystemSettingsManagerInterfaceOperations delegate)
    {
        _delegate =delegate;
    }

    public SystemSettingsManagerInterfacePOATie(
        SystemSettingsManagerInterfaceOperations delegate,
        POA                                 poa)
    {
        _delegate = delegate;
        this.poa = poa;
    }

    public SystemSettingsManagerInterfaceOperations _delegate()
    {
        return _delegate;
    }

    public void _delegate(SystemSettingsManagerInterfaceOperations delegate)
    {
        _delegate = delegate;
    }

    /**
     * Falls back to the Servant default when no POA was supplied.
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
     * A CrossInvokeException from the delegate passes to the caller unchanged.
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
     * The key the delegate produces is what the client receives.
     */
    public int addClientModuleSettings(String clientSettingClassId, String moduleId)
        { return _delegate.addClientModuleSettings (clientSettingClassId, moduleId);}

    public boolean removeSetting(int key)
        { return _delegate.removeSetting (key);}

}
