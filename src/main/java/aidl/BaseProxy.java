package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of AIDL proxies: holds the remote binder and its interface descriptor, and runs
 * transactions on it.
 */
public class BaseProxy implements IInterface {

    private final IBinder mRemote;
    private final String mDescriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        mRemote = remote;
        mDescriptor = descriptor;
    }

    /**
     * A proxy whose descriptor is the binder's own.
     */
    protected BaseProxy(IBinder remote) {
        this(remote, descriptorOf(remote));
    }

    private static String descriptorOf(IBinder remote) {
        try {
            return remote.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public IBinder asBinder() {
        return mRemote;
    }

    /**
     * A parcel with the interface token written.
     */
    protected Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(mDescriptor);
        return data;
    }

    /**
     * Sends transaction 1 with the data (then recycled) and returns the reply, its exception read.
     */
    protected Parcel transactAndReadException(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            mRemote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
