/*
 * Runs one permission request per fragment instance. The static entry point attaches a new
 * headless fragment carrying the request code, listener and beans. onCreate checks which
 * permissions are not yet held, shows their descriptions in a toast and launches the system
 * request for only those. Either the all-held shortcut or onResult ends in finish, which removes
 * the fragment and calls the listener once.
 */
package com.anchu.android.utils.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.anchu.android.utils.PermissionDescBean;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Headless fragment that asks the system for permissions and reports the outcome for its request
 * code: granted when every permission is held, denied otherwise. It removes itself afterwards.
 */
public class PermissionRequestFragment extends Fragment {

    public interface PermissionListener {
        void permissionGranTed(int requestCode);

        void permissionDenied(int requestCode);
    }

    private int requestCode;
    private PermissionListener listener;
    private PermissionDescBean[] beans;
    /**
     * Registered while the fragment is constructed, before it is created, as the activity result
     * API requires; onResult gets a map of each permission to its granted flag.
     */
    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public static void requestPermission(FragmentManager fm, int requestCode, PermissionListener listener,
                                         PermissionDescBean... beans) {
        PermissionRequestFragment f = new PermissionRequestFragment();
        f.requestCode = requestCode;
        f.listener = listener;
        f.beans = beans;
        // State goes into plain fields, not arguments, so it is lost if the fragment is recreated,
        // and onCreate treats a null listener as that case; commitAllowingStateLoss lets the add
        // proceed even after the host saved its state.
        fm.beginTransaction().add(f, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) { // recreated after the process was gone: nobody to tell
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        // Linked sets drop duplicate permissions and texts while keeping the order the beans were
        // given in.
        Set<String> missing = new LinkedHashSet<>(), descs = new LinkedHashSet<>();
        for (PermissionDescBean b : beans) {
            if (ContextCompat.checkSelfPermission(requireContext(), b.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(b.getPermission());
                descs.add(b.getPermissionDesc());
            }
        }
        if (missing.isEmpty()) {
            finish(true);
        } else {
            Toast.makeText(requireContext(), TextUtils.join("\n", descs), Toast.LENGTH_LONG).show();
            launcher.launch(missing.toArray(new String[0]));
        }
    }

    private void onResult(Map<String, Boolean> result) {
        // An empty map counts as denied; otherwise every requested permission must be granted.
        boolean granted = !result.isEmpty();
        for (Boolean ok : result.values()) granted &= Boolean.TRUE.equals(ok);
        finish(granted);
    }

    private void finish(boolean granted) {
        // The fragment is removed before the listener runs, so each instance reports once.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (granted) listener.permissionGranTed(requestCode);
        else listener.permissionDenied(requestCode);
    }
}
