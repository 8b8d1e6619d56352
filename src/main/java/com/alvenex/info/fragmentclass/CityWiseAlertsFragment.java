/*
 * Shows a fixed list of city alert entries in a RecyclerView. onCreateView inflates the list
 * layout and configures lv. onActivityCreated runs later, builds the entries and attaches an
 * ExpListAdapter. It relies on lv having been set in onCreateView.
 */
package com.alvenex.info.fragmentclass;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.info.DataModel;
import com.alvenex.info.viewpager.ExpListAdapter;
import com.velderen.R;

import java.util.ArrayList;

public class CityWiseAlertsFragment extends Fragment {
    private ExpListAdapter expListAdapter;
    private RecyclerView lv;

    /**
     * The position is only logged and no arguments bundle is attached, so every instance shows the
     * same list.
     */
    public static CityWiseAlertsFragment newInstance(int position) {
        CityWiseAlertsFragment fragment = new CityWiseAlertsFragment();
        Log.d("applog", "job : " + position);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        lv = view.findViewById(R.id.viewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A vertical divider is drawn between rows; 16 is passed through to
        // MyDividerItemDecoration as given.
        lv.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 16));
        lv.setLayoutManager(layoutManager);
        // A null item animator turns off change and move animations when the adapter updates rows.
        lv.setItemAnimator(null);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<DataModel> data = new ArrayList<DataModel>();
        // The adapter gets a null at index 0, so the city entries occupy indexes 1 to 26.
        data.add(null);
        // Each DataModel pairs the label shown to the user with a numeric string kept as text.
        data.add(new DataModel("Amritsar Alerts", "2325"));
        data.add(new DataModel("Aurangabad Alerts", "1818"));
        data.add(new DataModel("Ahmedabad Alerts", "1842"));
        data.add(new DataModel("Bhubaneshwar Alerts", "2257"));
        data.add(new DataModel("Bhopal Alerts", "1843"));
        data.add(new DataModel("Baddi Alerts", "1899"));
        data.add(new DataModel("Bangalore Alerts", "1834"));
        data.add(new DataModel("Chandigarh Alerts", "2019"));
        data.add(new DataModel("Chennai Alerts", "1844"));
        data.add(new DataModel("Cochin Alerts", "2508"));
        data.add(new DataModel("Delhi Alerts", "3785"));
        data.add(new DataModel("Hyderabad Alerts", "1777"));
        data.add(new DataModel("Jaipur Alerts", "1847"));
        data.add(new DataModel("Lucknow Alerts", "1848"));
        data.add(new DataModel("Mumbai Alerts", "1760"));
        data.add(new DataModel("Pune Alerts", "1806"));
        data.add(new DataModel("Vadodara Alerts", "2382"));
        data.add(new DataModel("Vijayawada Alerts", "1835"));
        data.add(new DataModel("Gurgaon Alerts", "1904"));
        data.add(new DataModel("Indore Alerts", "1846"));
        data.add(new DataModel("Kolkata Alerts", "2153"));
        data.add(new DataModel("Ludhiana Alerts", "2255"));
        data.add(new DataModel("Noida Alerts", "1800"));
        data.add(new DataModel("Surat Alerts", "2137"));
        data.add(new DataModel("Vapi Alerts", "2469"));
        data.add(new DataModel("Visakhapatnam Alerts", "1769"));


        // lv must already be non-null here, which holds because onCreateView runs before
        // onActivityCreated.
        expListAdapter = new ExpListAdapter(getActivity(), data);
        lv.setAdapter(expListAdapter);

    }

}
