/*
 * Shows the profile bottom sheet dialog by inflating one fixed layout in onCreateView, while
 * onCreate only defers to the superclass.
 */
package com.valvoto.auto_verse.Profile_VALVOTO.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvoto.auto_verse.R;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment framework, which adds the returned view
        // itself; attaching here would add it twice.
        return inflater.inflate(R.layout.profile_bottom_sheet_dialog,container,false);
    }
}
