/*
 * Client proxy for DataShareInterface. Each operation loops: a remote target gets a marshalled
 * request whose reply is decoded, and a collocated servant is called directly between
 * _servant_preinvoke and _servant_postinvoke. RemarshalException restarts the remote send, and a
 * null ServantObject restarts the local attempt, with _is_local re-checked each time.
 */
package com.beldatra.iview.corbahelpers;

public class _DataShareInterfaceStub extends org.omg.CORBA.portable.ObjectImpl
        implements com.beldatra.iview.corbahelpers.DataShareInterface {

    /**
     * The type a collocated servant must implement; _servant_preinvoke is given it, and the
     * servant is cast to it.
     */
    public static final Class _opsClass = com.beldatra.iview.corbahelpers.DataShareInterfaceOperations.class;

    public static final String[] _interfaces = {
            "IDL:com/beldatra/iview/corbahelpers/DataShareInterface:1.0" };

    public int addDataChangeListener(
            com.beldatra.iview.corbahelpers.DataChangeListenerInterface listener) {
        org.omg.CORBA.portable.ServantObject $so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "addDataChangeListener", true);
                    com.beldatra.iview.corbahelpers.DataChangeListenerInterfaceHelper
                            .write($out, listener);
                    $in = _invoke($out);
                    // The reply holds a CORBA long, which maps to a Java int.
                    int $result = $in.read_long();
                    return $result;
                } // try
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // User exceptions are not declared for this operation, so any that arrive
                    // become UNKNOWN tagged with their repository id.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;" + _id);
                } // catch
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // request is sent again
                } // catch
                finally {
                    // Releases the reply on return, on throw and before a remarshal retry alike.
                    _releaseReply($in);
                } // finally
                // Only a RemarshalException gets here, since the try either returns or throws; the
                // loop then resends from scratch.
                continue;
            }
            // collocated call, retried until the servant is available
            $so = _servant_preinvoke("addDataChangeListener", _opsClass);
            if ($so != null) {
                break;
            }
        }
        com.beldatra.iview.corbahelpers.DataShareInterfaceOperations $self = (com.beldatra.iview.corbahelpers.DataShareInterfaceOperations) $so.servant;
        try {
            return $self.addDataChangeListener(listener);
        } finally {
            // Runs even if the servant throws, so every successful preinvoke is matched.
            _servant_postinvoke($so);
        }
    } // addDataChangeListener

    public boolean removeDataChangeListener(int key) {
        org.omg.CORBA.portable.ServantObject $so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "removeDataChangeListener", true);
                    // The key goes out as a CORBA long, and the reply is read back as a boolean.
                    $out.write_long(key);
                    $in = _invoke($out);
                    boolean $result = $in.read_boolean();
                    return $result;
                } // try
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;" + _id);
                } // catch
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // request is sent again
                } // catch
                finally {
                    _releaseReply($in);
                } // finally
                continue;
            }
            // collocated call, retried until the servant is available
            $so = _servant_preinvoke("removeDataChangeListener", _opsClass);
            if ($so != null) {
                break;
            }
        }
        com.beldatra.iview.corbahelpers.DataShareInterfaceOperations $self = (com.beldatra.iview.corbahelpers.DataShareInterfaceOperations) $so.servant;
        try {
            return $self.removeDataChangeListener(key);
        } finally {
            // Matched with the preinvoke above and run whether the servant returns or throws.
            _servant_postinvoke($so);
        }
    } // removeDataChangeListener

    // Type-specific CORBA::Object operations
    public String[] _ids() {
        // Returns the single repository id this proxy reports.
        return _interfaces;
    }

} // class _DataShareInterfaceStub
