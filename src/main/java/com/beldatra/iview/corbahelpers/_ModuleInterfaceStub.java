/*
 * Client-side proxy for a module object: each ModuleInterface call goes through the ObjectImpl
 * delegate, either as a marshalled request to a remote object or as a direct call on a servant in
 * the same process. Every method runs the same loop. If _is_local is false, it writes the
 * arguments in order, invokes, and reads the reply. Otherwise it asks _servant_preinvoke for the
 * servant, calls it through ModuleInterfaceOperations, and a finally block pairs that with
 * _servant_postinvoke. A RemarshalException or a missing servant sends the loop round again, and
 * the _opsClass and _interfaces constants are shared by every call.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client stub that forwards ModuleInterface calls either to a remote object
 * or to a co-located servant.
 */
public class _ModuleInterfaceStub
    extends ObjectImpl
    implements ModuleInterface {

    /**
     * Leaves the stub without a delegate, and ObjectImpl routes every call below through a
     * delegate, so the stub can be used only after _set_delegate has attached one.
     */
    public _ModuleInterfaceStub() {
        super();
    }

    /**
     * The expected servant type passed to each _servant_preinvoke call; a co-located servant that
     * is not of this type is not handed back, and the one that is handed back is cast to this
     * interface before the call.
     */
    public static final Class _opsClass = ModuleInterfaceOperations.class;

    /**
     * Gets the name of the module as a string.
     * @return <code>String</code> The name of the module as a string.
     */
    public String getModuleName() {
        // Runs until a result is returned or an exception escapes; each pass asks _is_local again,
        // so a retry after remarshalling or after a missing servant chooses its path afresh.
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The second argument true marks the request as two-way, so _invoke waits for
                    // the server's reply instead of sending one-way and returning at once.
                    _output = _request("getModuleName", true);
                    _input = _invoke(_output);
                    // The reply body holds only the result string, so one read_string consumes all
                    // of it.
                    String _result = _input.read_string();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    // getModuleName declares no user exceptions, so any repository id that arrives
                    // here is wrapped in the unchecked UNKNOWN system exception, with the id
                    // appended after the semicolon so the unexpected type can still be identified.
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a location forward; the finally block still runs before the next pass
                    // builds a fresh request from scratch.
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    // Runs on every exit from the try, including return, throw and continue, so
                    // each reply stream is given back; _input is still null when the failure came
                    // before _invoke returned.
                    this._releaseReply(_input);
                }  
            } else {
                // Returns null when the ORB will not serve this call locally or the servant is not
                // of the _opsClass type; the if below is then skipped and the loop goes round
                // again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getModuleName", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        // The servant's own result, and any runtime exception it throws, reach the
                        // caller directly, with no marshalling on this path.
                        return _self.getModuleName();
                    } finally {
                        // Must follow every non-null _servant_preinvoke, even when the servant
                        // throws, so the ORB can undo whatever preinvoke set up for the call.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Passes an event to the module for processing.
     * @param an_evt The event to process.
     */
    public void processEvent(com.beldatra.iview.corbahelpers.InternalEvent an_evt) {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("processEvent", true);
                    // The event is written by its helper right after the request header; it is the
                    // only argument, so the request body is exactly one marshalled InternalEvent.
                    com.beldatra.iview.corbahelpers.InternalEventHelper.write(_output, an_evt);
                    // The operation has no result, so the reply is not read; _invoke returning
                    // normally is the only success signal, and the finally block still releases
                    // the reply.
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processEvent", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        // The local path hands the caller's own an_evt object to the servant, so
                        // any change the servant makes to it is seen by the caller, while the
                        // remote path sends only the marshalled bytes.
                        _self.processEvent(an_evt);
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }


    /**
     * Asks the module to perform the named operation with the given
     * parameters.
     * @param operation The method to invoke.
     * @param paramtypes The types of the parameters passed.
     * @param parms The parameters.
     * @throws CrossInvokeException If the module reports a failure of the
     * invocation.
     * @return <code>Any</code> The result of the invocation.
     */
    public org.omg.CORBA.Any processCrossInvoke(String operation, String paramtypes, org.omg.CORBA.Any[] parms)
        throws CrossInvokeException {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("processCrossInvoke", true);
                    // Arguments go out in declaration order: operation, then paramtypes, then the
                    // Any array through UnboundedAnyHelper. The stream carries no names, so the
                    // receiving side must read them in exactly this order.
                    _output.write_string(operation);
                    _output.write_string(paramtypes);
                    com.beldatra.iview.corbahelpers.UnboundedAnyHelper.write(_output, parms);
                    _input = _invoke(_output);
                    // The result comes back as an Any, which carries its own type code, so the
                    // caller must extract the value with the matching type.
                    org.omg.CORBA.Any _result = _input.read_any();
                    return _result;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    // Only the declared CrossInvokeException is recognised, by comparing
                    // repository ids; on a match it is unmarshalled from the stream held by the
                    // ApplicationException and thrown as the checked type.
                    if(_id.equals(CrossInvokeExceptionHelper.id())) {
                        throw CrossInvokeExceptionHelper.read(_ex.getInputStream());
                    }
                    // Every other repository id falls through to UNKNOWN, as in the operations
                    // that declare no user exception.
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processCrossInvoke", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        // Locally, the parms array and its Any elements reach the servant as they
                        // are, and a CrossInvokeException thrown by the servant propagates to the
                        // caller unchanged.
                        return _self.processCrossInvoke(operation, paramtypes, parms);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Returns a reference to the named shared data object.
     * @param datashare_name The name of the shared object.
     * @return <code>DataShareInterface</code> The remote reference to the
     * shared data.
     */
    public com.beldatra.iview.corbahelpers.DataShareInterface getRemoteDataShare(String datashare_name) {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("getRemoteDataShare", true);
                    _output.write_string(datashare_name);
                    _input = _invoke(_output);
                    // The reply carries an object reference, which DataShareInterfaceHelper.read
                    // unmarshals into the returned DataShareInterface.
                    com.beldatra.iview.corbahelpers.DataShareInterface _result = com.beldatra.iview.corbahelpers.DataShareInterfaceHelper.read(_input);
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRemoteDataShare", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        // The servant's DataShareInterface result is returned directly, with no
                        // marshalling of the reference.
                        return _self.getRemoteDataShare(datashare_name);
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Tells the module to initialize.
     */
    public void initialize() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // Sent two-way even though nothing is returned, so the caller blocks until the
                    // server replies or a system exception is raised.
                    _output = _request("initialize", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("initialize", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.initialize();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Tells the module to reinitialize.
     */
    public void reinitialize() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // Same pattern as initialize; only the operation name string differs, and it
                    // must match the IDL operation name.
                    _output = _request("reinitialize", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("reinitialize", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.reinitialize();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Tells the module to stop.
     */
    public void stop() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // Two-way like the other calls with no result, so stop returns only after the
                    // reply arrives.
                    _output = _request("stop", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stop", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.stop();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Asks whether the module is still alive.
     * @return <code>boolean</code>
     */
    public boolean isAlive() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("isAlive", true);
                    _input = _invoke(_output);
                    // The reply is a single IDL boolean; a server that cannot be reached surfaces
                    // as a system exception from _invoke rather than as false.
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isAlive", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        return _self.isAlive();
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Locks the module.
     */
    public void lock() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // lock and unlock are separate round trips, and this stub does not pair them;
                    // each call only forwards its own request.
                    _output = _request("lock", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lock", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.lock();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Unlocks the module.
     */
    public void unlock() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // Forwarded with no arguments and no result, like lock.
                    _output = _request("unlock", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unlock", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.unlock();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Restarts the module's idle timer.
     */
    public void restartIdleTimer() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // Forwarded with no arguments; the reply is waited for but not read.
                    _output = _request("restartIdleTimer", true);
                    _input = _invoke(_output);
                    return;
                } catch(org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } catch(org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;  // Continue in the inner immediately enclosing loop.
                } finally {
                    this._releaseReply(_input);
                }  
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restartIdleTimer", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        _self.restartIdleTimer();
                        return;
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Returns the time left on the module's idle timer.
     * @return <code>int</code>
     */
    public int getIdleTimeLeft() {
        while(true) {
            if(!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = _request("getIdleTimeLeft", true);
                    _input = _invoke(_output);
                    // An IDL long is 32 bits and maps to Java int, so read_long yields an int
                    // here; a value such as 30 is returned exactly as the server wrote it, with no
                    // unit added by the stub.
                    int _result = _input.read_long();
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
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getIdleTimeLeft", _opsClass);
                if(_so != null) {
                    try {
                        ModuleInterfaceOperations _self = (ModuleInterfaceOperations) _so.servant;
                        return _self.getIdleTimeLeft();
                    } finally {
                        _servant_postinvoke(_so);
                    }
                }
            }
        } 
    }

    /**
     * Repository ids this stub reports supporting, used by ObjectImpl for type checks such as
     * _is_a; the single entry names ModuleInterface version 1.0.
     */
    public static final String [] _interfaces = new String [] {
	"IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0"
    };

    /**
     * Supplies _interfaces as the list of types this object claims to implement.
     */
    public String [] _ids() {
	return _interfaces;
    }

}
