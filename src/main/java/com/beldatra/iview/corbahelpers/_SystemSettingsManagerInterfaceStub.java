/*
 * Client-side proxy that forwards each call on the settings-manager interface either over CORBA or
 * straight to a servant in the same process. Every operation runs the same retry loop. When the
 * target is remote, the method name and arguments are written to a request stream, the reply is
 * read, and the reply is released in a finally block. When it is local, the servant is fetched
 * with _servant_preinvoke, called directly, and released with _servant_postinvoke. A remarshal
 * request, or a null servant, sends control back to the top of the loop to try again.
 */
package com.beldatra.iview.corbahelpers;

import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeException;
import com.beldatra.iview.corbahelpers.ModuleInterfacePackage.CrossInvokeExceptionHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits its delegate and the request, invoke, release and servant-preinvoke primitives from
 * ObjectImpl; the class keeps no per-instance state of its own.
 */
public class _SystemSettingsManagerInterfaceStub extends ObjectImpl implements SystemSettingsManagerInterface, ModuleInterface {

    /**
     * Passed to _servant_preinvoke as the type the local servant must satisfy, so the cast to
     * SystemSettingsManagerInterfaceOperations in each local branch matches what the ORB checked.
     */
    public static final Class _opsClass = SystemSettingsManagerInterfaceOperations.class;
    /**
     * Repository IDs reported by _ids(), first the settings-manager interface and then
     * ModuleInterface, which the stub also implements.
     */
    public static final String[] _interfaces = {"IDL:com/beldatra/iview/corbahelpers/SystemSettingsManagerInterface:1.0", "IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0"};

    @Override
    public String getModuleName() {
        // The loop has no exit condition; it ends only by return or throw, and a
        // RemarshalException or a null ServantObject makes it start the call over from the
        // locality check.
        do {
            // Locality is tested again on every pass, so a retry can switch from the remote path
            // to the direct servant call or back.
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                String $result;
                try {
                    // The true argument asks for a reply, so _invoke below blocks until the result
                    // or an exception comes back.
                    _output = this._request("getModuleName", true);
                    // _invoke sends the marshalled request and returns the reply stream; it throws
                    // RemarshalException when the ORB wants the request rebuilt, which the empty
                    // catch turns into another loop pass.
                    _input = this._invoke(_output);
                    // The reply body holds a single IDL string, read in the same order the server
                    // wrote it.
                    $result = _input.read_string();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    // This operation declares no user exceptions, so any application exception is
                    // reported as a CORBA UNKNOWN system exception whose message ends with the
                    // repository ID received, for example "Unexpected User Exception;" followed by
                    // that ID.
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    // Runs on success, retry and failure alike, so the reply stream is handed back
                    // to the ORB before returning, looping or throwing; on a retry _input may
                    // still be null.
                    this._releaseReply(_input);
                }
            } else {
                // Asks the ORB for the co-located servant under the operation name, letting it
                // refuse or redirect the call.
                ServantObject servantobject = this._servant_preinvoke("getModuleName", _opsClass);
                // A null result means the direct call cannot go ahead now, so the loop retries
                // from the top rather than failing.
                if (servantobject == null) {
                    continue;
                }
                // The servant is used through the operations interface only, bypassing
                // marshalling, so arguments and results are passed by reference.
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.getModuleName();
                } finally {
                    // Must pair with the preinvoke above even when the servant throws, or the
                    // ORB's per-call bookkeeping for this servant is left open.
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Sends an InternalEvent with no return value; the remote path still waits for the reply
     * because the request is built with a response expected.
     */
    @Override
    public void processEvent(InternalEvent $event) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("processEvent", true);
                    // The event struct is marshalled by its generated helper after the request
                    // header and before invoking.
                    InternalEventHelper.write(_output, $event);
                    _input = this._invoke(_output);
                    // The empty reply carries nothing to read; returning here still runs the
                    // finally block that releases it.
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("processEvent", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.processEvent($event);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                // The void local path needs its own return after postinvoke, otherwise control
                // would reach the end of the do body and loop again.
                return;
            }
        } while (true);
    }

    /**
     * Generic invocation entry point: a method name, a return-type name and an array of Any values
     * are sent, and one Any comes back; unlike the other operations it can raise
     * CrossInvokeException.
     */
    @Override
    public Any processCrossInvoke(String $methodName, String $returnType, Any[] $params) throws CrossInvokeException {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("processCrossInvoke", true);
                    // Argument order on the wire must match the server skeleton: method name,
                    // return type, then the Any sequence.
                    _output.write_string($methodName);
                    _output.write_string($returnType);
                    // The whole parameter array is written as one unbounded sequence of Any, so
                    // its length travels with it.
                    UnboundedAnyHelper.write(_output, $params);
                    _input = this._invoke(_output);
                    // The result is read back as a self-describing Any, leaving interpretation of
                    // its type to the caller.
                    Any $result = _input.read_any();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    // Compares the reply's repository ID with the one CrossInvokeException
                    // declares, to tell the expected user exception apart from any other.
                    if (_id.equals(CrossInvokeExceptionHelper.id())) {
                        // Unmarshals the exception body from the application exception's stream
                        // and rethrows it as the checked CrossInvokeException declared by this
                        // method.
                        throw CrossInvokeExceptionHelper.read(ae_ex.getInputStream());
                    }
                    // Any other repository ID is not part of this operation's contract and
                    // surfaces as UNKNOWN carrying that ID.
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("processCrossInvoke", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.processCrossInvoke($methodName, $returnType, $params);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Looks up a data share by name and returns an object reference to it; the reference arrives
     * as a CORBA object, not as data.
     */
    @Override
    public DataShareInterface getRemoteDataShare(String $dataShareName) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("getRemoteDataShare", true);
                    _output.write_string($dataShareName);
                    _input = this._invoke(_output);
                    // The helper reads an object reference from the reply and yields it typed as
                    // DataShareInterface, so later calls on it go through their own stub.
                    DataShareInterface $result = DataShareInterfaceHelper.read(_input);
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("getRemoteDataShare", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    // In the co-located case the servant's own return value is handed back
                    // unchanged.
                    return operations.getRemoteDataShare($dataShareName);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Lifecycle call with no arguments or result; like every void operation here it waits for the
     * reply before returning.
     */
    @Override
    public void initialize() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("initialize", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("initialize", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.initialize();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Same request/reply shape as initialize, differing only in the operation name sent.
     */
    @Override
    public void reinitialize() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("reinitialize", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("reinitialize", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.reinitialize();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Sends the stop operation and waits for completion; whether the module stays usable
     * afterwards is decided by the servant.
     */
    @Override
    public void stop() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("stop", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("stop", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.stop();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Liveness query whose single boolean answer is read from the reply.
     */
    @Override
    public boolean isAlive() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("isAlive", true);
                    _input = this._invoke(_output);
                    boolean $result = _input.read_boolean();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("isAlive", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.isAlive();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Sends lock as a blocking request with no arguments; any paired unlock call must be made
     * separately.
     */
    @Override
    public void lock() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("lock", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("lock", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.lock();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Counterpart of lock, built the same way with no arguments and no result.
     */
    @Override
    public void unlock() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("unlock", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("unlock", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.unlock();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Sends restartIdleTimer with no arguments; the servant's timer value is not returned here and
     * is read through getIdleTimeLeft instead.
     */
    @Override
    public void restartIdleTimer() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("restartIdleTimer", true);
                    _input = this._invoke(_output);
                    return;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("restartIdleTimer", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    operations.restartIdleTimer();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
                return;
            }
        } while (true);
    }

    /**
     * Returns the servant's remaining idle time as an int.
     */
    @Override
    public int getIdleTimeLeft() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("getIdleTimeLeft", true);
                    _input = this._invoke(_output);
                    // IDL long maps to a 32-bit Java int, so read_long is the matching call for an
                    // int result.
                    int $result = _input.read_long();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("getIdleTimeLeft", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.getIdleTimeLeft();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Sends two identifier strings and returns an int from the servant, read as an IDL long.
     */
    @Override
    public int addClientModuleSettings(String $ClientSettingClassId, String $ModuleId) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("addClientModuleSettings", true);
                    // The class id is written before the module id; swapping the order would swap
                    // their meaning on the server side.
                    _output.write_string($ClientSettingClassId);
                    _output.write_string($ModuleId);
                    _input = this._invoke(_output);
                    int $result = _input.read_long();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("addClientModuleSettings", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.addClientModuleSettings($ClientSettingClassId, $ModuleId);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Sends an int key and reports through the boolean result whether the servant removed a
     * setting.
     */
    @Override
    public boolean removeSetting(int $key) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("removeSetting", true);
                    // The key is sent as a 32-bit IDL long, so the whole int range passes through
                    // unchanged.
                    _output.write_long($key);
                    _input = this._invoke(_output);
                    boolean $result = _input.read_boolean();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("removeSetting", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                SystemSettingsManagerInterfaceOperations operations = (SystemSettingsManagerInterfaceOperations) servantobject.servant;
                try {
                    return operations.removeSetting($key);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * ObjectImpl uses these IDs to describe the types this reference supports.
     */
    @Override
    public String[] _ids() {
        // Returns the shared static array itself, not a copy.
        return _interfaces;
    }

}
