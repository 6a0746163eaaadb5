/*
 * Client-side CORBA proxy for a remote object that offers both the module and topology-manager
 * operations: each call either goes straight to a servant in the same process or is marshalled,
 * sent and unmarshalled as a remote request. Every method follows the same retry loop. _is_local
 * chooses the path, and a null ServantObject or a RemarshalException starts the loop again. A user
 * exception from the server becomes an UNKNOWN system exception, except CrossInvokeException in
 * processCrossInvoke. The stub holds no state of its own beyond the ORB delegate it inherits from
 * ObjectImpl.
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
 * Extending ObjectImpl supplies _is_local, _request, _invoke and the other calls through the
 * inherited delegate; implementing both interfaces lets one reference be used as either type.
 */
public class _TopoManagerInterfaceStub extends ObjectImpl
		implements TopoManagerInterface, ModuleInterface {
	/**
	 * Passed to _servant_preinvoke as the type the local servant must have; the local path then
	 * casts the servant to this interface.
	 */
	public static final Class _opsClass = TopoManagerInterfaceOperations.class;
	/**
	 * Repository ids returned by _ids and used by the ORB for type checks; ModuleInterface is
	 * listed as well because the stub implements both interfaces.
	 */
	public static final String[] _interfaces = new String[]{
			"IDL:com/beldatra/iview/corbahelpers/ModuleInterface:1.0",
			"IDL:com/beldatra/iview/corbahelpers/TopoManagerInterface:1.0"
	};

	@Override
	public String[] _ids() {
		return _interfaces;
	}

	/**
	 * The stub has no delegate until one is set with _set_delegate, so none of the methods below
	 * can reach an ORB before that.
	 */
	public _TopoManagerInterfaceStub() {
	}

	@Override
	public String getModuleName() {
		// The loop runs until a call returns or throws; each retry re-checks _is_local, so a
		// retried call may switch between the local and remote paths.
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("getModuleName", _opsClass);
				// A null ServantObject means the ORB will not dispatch this call locally right
				// now, so the loop tries again instead of using the servant.
				if ($so == null) {
					continue;
				}
				try {
					return ((TopoManagerInterfaceOperations) $so.servant).getModuleName();
				} finally {
					// Every non-null result of _servant_preinvoke must be matched by
					// _servant_postinvoke, even when the servant throws; hence the finally block.
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					// The true argument asks for a reply, so _invoke blocks until the server
					// answers.
					$out = _request("getModuleName", true);
					// _invoke throws ApplicationException for a user exception in the reply and
					// RemarshalException when the ORB wants the request sent again.
					$in = _invoke($out);
					String $result = $in.read_string();
					return $result;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					// getModuleName declares no user exceptions, so any exception id in the reply
					// is wrapped as UNKNOWN with the id appended to the message.
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					// $in is still null when _invoke threw; _releaseReply accepts null, so the
					// stream is released on every exit path.
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public void processEvent(InternalEvent event) {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("processEvent", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.processEvent(event);
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("processEvent", true);
					// Arguments go after the request header and before _invoke, in the order the
					// operation declares them; the server reads them in that same order.
					InternalEventHelper.write($out, event);
					$in = _invoke($out);
					// A void operation reads no reply body, but since the request is two-way it
					// still waits for the server to finish.
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public Any processCrossInvoke(String methodName, String returnType, Any[] parameters) throws CrossInvokeException {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("processCrossInvoke", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					return ((TopoManagerInterfaceOperations) $so.servant).processCrossInvoke(methodName,
							returnType, parameters);
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("processCrossInvoke", true);
					// methodName, then returnType, then the Any sequence: both sides must use this
					// exact order, or the server will read the wrong fields.
					$out.write_string(methodName);
					$out.write_string(returnType);
					UnboundedAnyHelper.write($out, parameters);
					$in = _invoke($out);
					// The returned Any carries its own TypeCode, so the caller has to extract the
					// value by its actual type.
					Any $result = $in.read_any();
					return $result;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					// Only the id of the declared CrossInvokeException is turned back into a typed
					// exception, read from the reply stream; any other user exception id becomes
					// UNKNOWN.
					if (_id.equals(CrossInvokeExceptionHelper.id())) {
						throw CrossInvokeExceptionHelper.read($ex.getInputStream());
					}
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public DataShareInterface getRemoteDataShare(String dataShareName) {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("getRemoteDataShare", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					return ((TopoManagerInterfaceOperations) $so.servant).getRemoteDataShare(dataShareName);
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("getRemoteDataShare", true);
					$out.write_string(dataShareName);
					$in = _invoke($out);
					// The helper reads an object reference from the reply and returns a
					// DataShareInterface stub for it, so later calls on the result are remote
					// calls too.
					DataShareInterface $result = DataShareInterfaceHelper.read($in);
					return $result;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	/**
	 * initialize, reinitialize and stop are each an independent request; the stub enforces no
	 * order between them.
	 */
	@Override
	public void initialize() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("initialize", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.initialize();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("initialize", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public void reinitialize() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("reinitialize", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.reinitialize();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("reinitialize", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public void stop() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("stop", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.stop();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("stop", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public boolean isAlive() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("isAlive", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					return ((TopoManagerInterfaceOperations) $so.servant).isAlive();
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("isAlive", true);
					$in = _invoke($out);
					// The boolean comes straight from the reply; a transport failure throws a
					// system exception rather than returning false.
					boolean $result = $in.read_boolean();
					return $result;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	/**
	 * lock and unlock are separate requests, and the stub does not pair them, so a caller that
	 * locks must also call unlock itself.
	 */
	@Override
	public void lock() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("lock", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.lock();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("lock", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	/**
	 * Like lock, this sends an empty request and waits for a reply with no body.
	 */
	@Override
	public void unlock() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("unlock", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.unlock();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("unlock", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	/**
	 * Only sends the request; any effect on the value returned by getIdleTimeLeft depends on the
	 * server.
	 */
	@Override
	public void restartIdleTimer() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("restartIdleTimer", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.restartIdleTimer();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("restartIdleTimer", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	@Override
	public int getIdleTimeLeft() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("getIdleTimeLeft", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					return ((TopoManagerInterfaceOperations) $so.servant).getIdleTimeLeft();
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("getIdleTimeLeft", true);
					$in = _invoke($out);
					// An IDL long is 32 bits, which is why it is read with read_long into a Java
					// int.
					int $result = $in.read_long();
					return $result;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}

	/**
	 * Same pattern as the other void operations: no arguments, no result, and a blocking two-way
	 * request on the remote path.
	 */
	@Override
	public void topoFn() {
		while (true) {
			if (_is_local()) {
				ServantObject $so = _servant_preinvoke("topoFn", _opsClass);
				if ($so == null) {
					continue;
				}
				try {
					TopoManagerInterfaceOperations $self = (TopoManagerInterfaceOperations) $so.servant;
					$self.topoFn();
					return;
				} finally {
					_servant_postinvoke($so);
				}
			} else {
				OutputStream $out = null;
				InputStream $in = null;
				try {
					$out = _request("topoFn", true);
					$in = _invoke($out);
					return;
				} catch (RemarshalException $rm) {
					// retry the request
				} catch (ApplicationException $ex) {
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception;" + _id);
				} finally {
					_releaseReply($in);
				}
			}
		}
	}
}
