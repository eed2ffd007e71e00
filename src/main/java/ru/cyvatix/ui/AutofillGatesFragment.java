/*
 * Lists autofill gates fetched from AutofillApi.Service and opens the chosen gate's URL in the
 * developer purchase browser. The load runs on the io scheduler and is sorted by name, ignoring
 * case. It is then delivered on the main thread and fills a RecyclerView. The fragment is
 * retained, so the loaded list survives configuration changes and a recreated view reuses it
 * instead of loading again.
 */
package ru.cyvatix.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.cyvatix.BusProvider;
import ru.cyvatix.api.autofill.AutofillApi;
import ru.cyvatix.api.autofill.AutofillData;
import ru.cyvatix.base.R;
import ru.cyvatix.screen.browser.BrowserActivity;
import ru.cyvatix.screen.devsettings.view.AutofillAdapter;
import ru.cyvatix.ui.fragment.BaseFragment;

public class AutofillGatesFragment extends BaseFragment implements AutofillAdapter.AutofillClickListener {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    @Nullable
    public Disposable disposable;

    public List<AutofillData> autofillDataList;

    public AutofillApi.Service autofillService;

    /**
     * Compares upper-cased names, so "alpha" sorts before "Beta".
     */
    public final Comparator<AutofillData> nameComparator
            = (data1, data2) -> data1.getName().toUpperCase().compareTo(data2.getName().toUpperCase());

    public final BusProvider eventBus = BusProvider.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because loadAutofillData, reached from onViewCreated, uses
        // autofillService.
        appComponent().inject(this);
        // Keeps this instance, and with it autofillDataList, across configuration changes; only
        // the views are rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the registration lasts as long as
        // the view.
        eventBus.register(this);
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_autofill, container, false);
        getActivity().setTitle("Autofill");
        recyclerView = view.findViewById(R.id.rv_list);
        progressBar = view.findViewById(R.id.progress_bar);
        setUpRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null list means no load has finished yet; otherwise the retained data is bound to the
        // new view.
        if (autofillDataList == null) {
            loadAutofillData();
        } else {
            setUpAdapter();
        }
    }

    @Override
    public void onDestroyView() {
        eventBus.unregister(this);
        // Disposing stops a pending load from delivering to views that no longer exist.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    public final void setUpRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public final void loadAutofillData() {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Sorting runs in doOnSuccess before observeOn, so it happens off the main thread. Load
        // errors hide the progress bar and offer a retry.
        disposable = autofillService.loadDeeplinks()
                .doOnSuccess(items -> Collections.sort(items, nameComparator))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAutofillDataLoaded, t -> {
                    progressBar.setVisibility(View.GONE);
                    new AlertDialog.Builder(getActivity())
                            .setMessage("Failed to load autofill gates")
                            .setPositiveButton("Retry", (dialog, which) -> loadAutofillData())
                            .show();
                });
    }

    /**
     * Stores the sorted list so that later view rebuilds skip the network, then binds it.
     */
    public final void handleAutofillDataLoaded(List<AutofillData> autofillDataList) {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        this.autofillDataList = autofillDataList;
        setUpAdapter();
    }

    public final void setUpAdapter() {
        AutofillAdapter adapter = new AutofillAdapter(autofillDataList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onAutofillSelect(AutofillData data) {
        List<String> urls = data.getUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }

        // One URL opens directly. With several, a dialog opens, and the tapped item index picks
        // the URL from the same list.
        if (urls.size() == 1) {
            openBrowser(data.getUrls().get(0), data.getName(), data.getId());
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle("URL")
                    .setItems(createSequense(urls),
                            (dialog, which) -> openBrowser(data.getUrls().get(which), data.getName(), data.getId()));
            builder.show();
        }
    }

    public final void openBrowser(String url, String name, String id) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        String brandTicketUrl = Uri.parse(url).toString();
        String gate = name;
        String gateId = id;
        BrowserActivity.Companion.createDevPurchaseBrowser(getActivity(), brandTicketUrl, gate, gateId);

    }

    /**
     * Copies the list into an array in the same order, as setItems needs CharSequence[]; an empty
     * list gives an empty array.
     */
    public final CharSequence[] createSequense(List<String> strings) {
        int length = strings.size();
        CharSequence[] charSequences = new CharSequence[length];
        for (int i = 0; i < length; i++) {
            charSequences[i] = strings.get(i);
        }
        return charSequences;
    }

}
