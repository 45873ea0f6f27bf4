package app.consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcu;

import java.util.ArrayList;
import java.util.List;

/**
 * Consent debug configuration object, created by {@link Builder}.
 *
 * @see ConsentRequestParameters
 */
public class ConsentConfig {
  /**
   * Copied from the builder at construction; later builder changes do not reach this instance.
   */
  private final int count;

  /** Whether debug mode is enabled. */
  private final boolean forced;

  /** Constructs a {@link ConsentConfig} from the builder's state. */
  ConsentConfig(boolean debugMode, Builder builder, ConsentConfigMarker unused) {
    this.forced = debugMode;
    this.count=Builder.countOf(builder);
  }


  public int getCount() {
    return this.count;
  }

  public boolean isForced() {
    return this.forced;
  }

  /** Builder that constructs a {@link ConsentConfig}. */
  public static class Builder {
    /** Device ids for which debug mode is enabled. */
    private final List testDeviceIds;

    private int count;

    /** The application context. */
    private final Context context;

    /** Whether or not to force debug mode. */
    private boolean forceDebug;

    /** Keeps the application context of the given context. */
    public Builder(Context context) {
      this.testDeviceIds = new ArrayList();
      this.count = 0;
      // Only the application context is kept, so the builder does not hold on to an Activity.
      this.context = context.getApplicationContext();
    }

    static int countOf(Builder builder){
      return builder.count;
    }

    /** Returns a {@link ConsentConfig}. */
    public ConsentConfig build() {
      boolean debugMode = false;

      // Either check on its own enables debug mode; an empty id list never matches.
      if (zzcu.zza(true)
              || this.testDeviceIds.contains(zzcm.zza(this.context))) {
        debugMode = true;
      }

      // forceDebug is OR'd in last, so it can only turn debug mode on, never off.
      debugMode = debugMode || this.forceDebug;
      return new ConsentConfig(debugMode, this, null);
    }
  }
}
