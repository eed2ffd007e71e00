package ru.cyvatix.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.AndroidUtils;

public class PriceMapAlertFragment extends Fragment {
    public Button installGoogleMaps;
    public Button installGoogleServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.price_map_alert, container, false);

        installGoogleMaps = rootView.findViewById(R.id.btnPriceMapAlertMaps);
        installGoogleServices = rootView.findViewById(R.id.btnPriceMapAlertServices);

        // Both checks must pass to hide the services button, so an installed but outdated package
        // still shows it.
        if (AndroidUtils.isApplicationInstalled(getActivity().getPackageManager(), "com.google.android.gms")
                && AndroidUtils.isGoogleServicesActual(getActivity())) {
            installGoogleServices.setVisibility(View.GONE);
        } else {
            installGoogleServices.setVisibility(View.VISIBLE);
        }

        // Maps only has to be installed; no version check applies.
        if (AndroidUtils.isApplicationInstalled(getActivity().getPackageManager(), "com.google.android.apps.maps")) {
            installGoogleMaps.setVisibility(View.GONE);
        } else {
            installGoogleMaps.setVisibility(View.VISIBLE);
        }

        installGoogleServices.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.gms"))));
        installGoogleMaps.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.apps.maps"))));

        return rootView;
    }
}
