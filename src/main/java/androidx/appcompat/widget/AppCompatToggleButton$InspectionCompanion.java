/*
 * Exposes an AppCompatToggleButton's background tint list and tint mode to the platform view
 * inspector on API 29 and up. mapProperties registers both attributes and keeps the ids the mapper
 * returns. readProperties then reports the button's current values under those ids, so the same
 * instance must be mapped first.
 */
package androidx.appcompat.widget;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class AppCompatToggleButton$InspectionCompanion implements InspectionCompanion<AppCompatToggleButton> {
    /**
     * Mapper-assigned ids; they are meaningful only after mapProperties has set them.
     */
    private int mBackgroundTintId;
    private int mBackgroundTintModeId;
    private boolean mPropertiesMapped = false;

    @Override
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        this.mBackgroundTintId = propertyMapper.mapObject("backgroundTint", R.attr.backgroundTint);
        this.mBackgroundTintModeId = propertyMapper.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
        this.mPropertiesMapped = true;
    }

    @Override
    public void readProperties(@NonNull AppCompatToggleButton appCompatToggleButton, @NonNull PropertyReader propertyReader) {
        // Properties must be mapped before they can be read.
        if (!this.mPropertiesMapped) {
            throw new InspectionCompanion.UninitializedPropertyMapException();
        }
        // Reports the button's current tint values from its getters, each paired with the id saved
        // during mapping.
        propertyReader.readObject(this.mBackgroundTintId, appCompatToggleButton.getBackgroundTintList());
        propertyReader.readObject(this.mBackgroundTintModeId, appCompatToggleButton.getBackgroundTintMode());
    }
}
