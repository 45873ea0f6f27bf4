package com.c2c.digital.c2ctravel;

import androidx.fragment.app.Fragment;

/**
 * Base of the ticket list fragments.
 */
public abstract class BaseFragment extends Fragment {
}
