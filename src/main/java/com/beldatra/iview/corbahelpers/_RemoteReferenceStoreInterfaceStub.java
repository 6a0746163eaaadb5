/*
 * Client-side proxy for a registry that maps module names to ModuleInterface references, letting
 * callers register, look up, list and unregister modules. Each method uses the same loop as the
 * module stub. When the target is not local it sends a two-way marshalled request; otherwise it
 * makes a direct call on the co-located servant between _servant_preinvoke and
 * _servant_postinvoke. A RemarshalException or a missing servant causes another pass. No operation
 * here declares a user exception, so any reported one becomes UNKNOWN.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub for registering and locating remote module references.
 */
public class _RemoteReferenceStoreInterfaceStub
    extends ObjectImpl
    implements RemoteReferenceStoreInterface {

    /**
     * The stub can be used only after a delegate is attached with _set_delegate, since every call
     * goes through it.
     */
    public _RemoteReferenceStoreInterfaceStub() {
        super();
    }

    /**
     * The expected servant type for the local path; the servant handed back by _servant_preinvoke
     * is cast to this interface.
     */
    public static final Class _opsClass = RemoteReferenceStoreInterfaceOperations.class;

    /**
     * Registers a module under the given name.
     * @param modname The name of the module to register.
     * @param module A reference to the module.
     * @return <code>boolean</code> If the registration was successful.
     */
    public boolean register(String modname, com.beldatra.iview.corbahelpers.ModuleInterface module) {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("register", true);
                    _output.write_string(modname);
                    // The module travels as an object reference written after the name, so the
                    // store receives a reference to the same module, not a copy of its state.
                    com.beldatra.iview.corbahelpers.ModuleInterfaceHelper.write(_output, module);
                    _input = _invoke(_output);
                    // A single boolean reply reports whether registration succeeded; a refusal
                    // comes back as false, not as an exception.
                    boolean _result = _input.read_boolean();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("register", _opsClass);
                if(_so != null) {
                    try {
                        RemoteReferenceStoreInterfaceOperations _self = (RemoteReferenceStoreInterfaceOperations) _so.servant;
                        // Locally, the servant receives the caller's own name string and
                        // ModuleInterface object.
                        return _self.register(modname, module);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Retrieves a registered module by name.
     * @param modname The name of the module to retrieve.
     * @return <code>ModuleInterface</code> A reference to the module.
     */
    public com.beldatra.iview.corbahelpers.ModuleInterface getRemoteReference(String modname) {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("getRemoteReference", true);
                    _output.write_string(modname);
                    _input = _invoke(_output);
                    // The reply is one object reference, unmarshalled by
                    // ModuleInterfaceHelper.read.
                    com.beldatra.iview.corbahelpers.ModuleInterface _result = com.beldatra.iview.corbahelpers.ModuleInterfaceHelper.read(_input);
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRemoteReference", _opsClass);
                if(_so != null) {
                    try {
                        RemoteReferenceStoreInterfaceOperations _self = (RemoteReferenceStoreInterfaceOperations) _so.servant;
                        return _self.getRemoteReference(modname);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Retrieves all modules registered with the Reference Store.
     * @return <code>ModuleInterface []</code> An array of the module
     * interfaces registered with the Reference Store.
     */
    public com.beldatra.iview.corbahelpers.ModuleInterface[] getAllRemoteModules() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("getAllRemoteModules", true);
                    _input = _invoke(_output);
                    // The reply is an unbounded sequence of references, read in one call by
                    // UnboundedModuleHelper into a ModuleInterface array.
                    com.beldatra.iview.corbahelpers.ModuleInterface[] _result = com.beldatra.iview.corbahelpers.UnboundedModuleHelper.read(_input);
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllRemoteModules", _opsClass);
                if(_so != null) {
                    try {
                        RemoteReferenceStoreInterfaceOperations _self = (RemoteReferenceStoreInterfaceOperations) _so.servant;
                        // Locally, the servant's array is returned as is, so the caller and the
                        // servant hold the same array.
                        return _self.getAllRemoteModules();
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Unregisters a module by name.
     * @param modname The name of the module to unregister.
     * @return <code>boolean</code> If the module unregistered successfully.
     */
    public boolean unregister(String modname) {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("unregister", true);
                    // Only the name is sent; the boolean reply reports whether the store removed
                    // it.
                    _output.write_string(modname);
                    _input = _invoke(_output);
                    boolean _result = _input.read_boolean();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unregister", _opsClass);
                if(_so != null) {
                    try {
                        RemoteReferenceStoreInterfaceOperations _self = (RemoteReferenceStoreInterfaceOperations) _so.servant;
                        return _self.unregister(modname);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Single repository id, naming RemoteReferenceStoreInterface version 1.0, reported to
     * ObjectImpl through _ids.
     */
    public static final String [] _interfaces = new String [] {
	"IDL:com/beldatra/iview/corbahelpers/RemoteReferenceStoreInterface:1.0"
    };

    public String [] _ids() {
	return _interfaces;
    }

}
