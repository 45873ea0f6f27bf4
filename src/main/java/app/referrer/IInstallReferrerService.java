/*
 * Binder interface for requesting install referrer data as a Bundle. asInterface returns the
 * in-process implementation when the binder has one registered under the descriptor, and otherwise
 * a proxy that sends each call as a Parcel transaction.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import aidl.BaseProxy;
import aidl.BaseStub;
import aidl.Codecs;

public interface IInstallReferrerService extends IInterface {
	Bundle requestReferrer(Bundle bundle) throws RemoteException;

	public static abstract class InstallReferrerServiceStub extends BaseStub implements IInstallReferrerService {
		public static IInstallReferrerService asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
			return queryLocalInterface instanceof IInstallReferrerService ? (IInstallReferrerService) queryLocalInterface : new InstallReferrerServiceProxy(binder);
		}

		public static class InstallReferrerServiceProxy extends BaseProxy implements IInstallReferrerService {
			InstallReferrerServiceProxy(IBinder iBinder) {
				super(iBinder);
			}

			@Override
			public final Bundle requestReferrer(Bundle bundle) throws RemoteException {
				// The request carries the interface token and then the bundle; the reply is
				// decoded before it is recycled.
				Parcel data = obtainAndWriteInterfaceToken();
				Codecs.writeParcelable(data, bundle);
				Parcel reply = transactAndReadException(data);
				Bundle result = Codecs.createParcelable(reply, Bundle.CREATOR);
				reply.recycle();
				return result;
			}
		}

	}
}
