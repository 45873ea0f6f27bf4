package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of AIDL stubs: a local binder that is its own interface.
 */
public abstract class BaseStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
