/*
 * Client proxy for DataChangeListenerInterface. dataChanged sends a remote request carrying the
 * notification array or, for a servant in the same process, calls it directly. The loop resends
 * after RemarshalException and retries the local path while no servant is returned.
 */
package com.beldatra.iview.corbahelpers;

public class _DataChangeListenerInterfaceStub extends
        org.omg.CORBA.portable.ObjectImpl implements
        com.beldatra.iview.corbahelpers.DataChangeListenerInterface {

    /**
     * Passed to _servant_preinvoke as the type a collocated servant must implement; the servant is
     * cast to it below.
     */
    public static final Class _opsClass = com.beldatra.iview.corbahelpers.DataChangeListenerInterfaceOperations.class;

    public static final String[] _interfaces = {
            "IDL:com/beldatra/iview/corbahelpers/DataChangeListenerInterface:1.0" };

    public void dataChanged(
            com.beldatra.iview.corbahelpers.DataChangeNotification[] notification) {
        org.omg.CORBA.portable.ServantObject $so;
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream $in = null;
                try {
                    org.omg.CORBA.portable.OutputStream $out = _request(
                            "dataChanged", true);
                    com.beldatra.iview.corbahelpers.UnboundedDataChangeNotificationHelper
                            .write($out, notification);
                    $in = _invoke($out);
                    return;
                } // try
                catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId();
                    // An undeclared user exception is rethrown as UNKNOWN with its repository id
                    // appended.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception;" + _id);
                } // catch
                catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // request is sent again
                } // catch
                finally {
                    _releaseReply($in);
                } // finally
                // Reached only after a RemarshalException, since every other path returns or
                // throws; it restarts the loop, which re-checks _is_local.
                continue;
            }
            // collocated call, retried until the servant is available
            $so = _servant_preinvoke("dataChanged", _opsClass);
            if ($so != null) {
                break;
            }
        }
        com.beldatra.iview.corbahelpers.DataChangeListenerInterfaceOperations $self = (com.beldatra.iview.corbahelpers.DataChangeListenerInterfaceOperations) $so.servant;
        try {
            $self.dataChanged(notification);
        } finally {
            // Runs even when the servant throws, pairing each successful preinvoke with a
            // postinvoke.
            _servant_postinvoke($so);
        }
    } // dataChanged

    // Type-specific CORBA::Object operations
    public String[] _ids() {
        return _interfaces;
    }

} // class _DataChangeListenerInterfaceStub
