/*
 * Client-side proxy for the topology data share, sending each call over CORBA or straight to a
 * co-located servant. Every operation loops on the same pattern: if the target is remote, it
 * marshals the operation name and arguments, invokes, reads the typed reply and releases it in a
 * finally block. If the target is local, it calls the servant between _servant_preinvoke and
 * _servant_postinvoke. A RemarshalException or a null servant restarts the loop, and any
 * application exception becomes a CORBA UNKNOWN carrying the received repository ID.
 */
package com.beldatra.iview.corbahelpers;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Holds no state beyond what ObjectImpl keeps; all transport work goes through the inherited
 * delegate calls.
 */
public class _TopoDataShareInterfaceStub extends ObjectImpl implements TopoDataShareInterface, DataShareInterface {

    /**
     * Type handed to _servant_preinvoke, and the type each local branch casts the servant to.
     */
    public static final Class _opsClass = TopoDataShareInterfaceOperations.class;
    /**
     * Repository IDs returned by _ids(), listing DataShareInterface first and
     * TopoDataShareInterface second.
     */
    public static final String[] _interfaces = {"IDL:com/beldatra/iview/corbahelpers/DataShareInterface:1.0", "IDL:com/beldatra/iview/corbahelpers/TopoDataShareInterface:1.0"};

    /**
     * Registers a listener and returns the int produced by the servant, read as an IDL long.
     */
    @Override
    public int addDataChangeListener(DataChangeListenerInterface $listener) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("addDataChangeListener", true);
                    // The listener travels as an object reference written by its helper, so the
                    // server calls back through that reference, not through a copy.
                    DataChangeListenerInterfaceHelper.write(_output, $listener);
                    _input = this._invoke(_output);
                    // The int returned here is what removeDataChangeListener takes as its key.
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
                ServantObject servantobject = this._servant_preinvoke("addDataChangeListener", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                TopoDataShareInterfaceOperations operations = (TopoDataShareInterfaceOperations) servantobject.servant;
                try {
                    return operations.addDataChangeListener($listener);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Sends the int key and returns the servant's boolean answer.
     */
    @Override
    public boolean removeDataChangeListener(int $key) {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("removeDataChangeListener", true);
                    // Written as a 32-bit IDL long, matching the int read when the listener was
                    // added.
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
                ServantObject servantobject = this._servant_preinvoke("removeDataChangeListener", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                TopoDataShareInterfaceOperations operations = (TopoDataShareInterfaceOperations) servantobject.servant;
                try {
                    return operations.removeDataChangeListener($key);
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Reads a single string from the reply; with no arguments, only the request header is sent.
     */
    @Override
    public String getTopoString() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("getTopoString", true);
                    _input = this._invoke(_output);
                    String $result = _input.read_string();
                    return $result;
                } catch (RemarshalException r_ex) {
                } catch (ApplicationException ae_ex) {
                    String _id = ae_ex.getId();
                    throw new UNKNOWN("Unexpected User Exception;" + _id);
                } finally {
                    this._releaseReply(_input);
                }
            } else {
                ServantObject servantobject = this._servant_preinvoke("getTopoString", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                TopoDataShareInterfaceOperations operations = (TopoDataShareInterfaceOperations) servantobject.servant;
                try {
                    return operations.getTopoString();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Same shape as getTopoString but reads a 32-bit IDL long into an int.
     */
    @Override
    public int getTopoInt() {
        do {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("getTopoInt", true);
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
                ServantObject servantobject = this._servant_preinvoke("getTopoInt", _opsClass);
                if (servantobject == null) {
                    continue;
                }
                TopoDataShareInterfaceOperations operations = (TopoDataShareInterfaceOperations) servantobject.servant;
                try {
                    return operations.getTopoInt();
                } finally {
                    this._servant_postinvoke(servantobject);
                }
            }
        } while (true);
    }

    /**
     * Reports the static repository ID array itself to the ORB; it is not copied, so callers share
     * it.
     */
    @Override
    public String[] _ids() {
        return _interfaces;
    }

}
