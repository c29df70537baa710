package com.calrobex.life.base;

import android.support.v4.app.Fragment;

/**
 * Base of the app's support fragments. Subclasses build their view in onCreateView and wire it
 * in onViewCreated themselves, so there is nothing to add here.
 */
public class BaseFragment extends Fragment {
}
