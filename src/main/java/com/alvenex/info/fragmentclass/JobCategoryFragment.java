/*
 * Shows a fixed list of job category entries in a RecyclerView. onCreateView inflates the layout
 * and configures lv, and onActivityCreated later builds the entries and attaches an
 * ExpListAdapter. That order matters because the adapter step needs lv.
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

public class JobCategoryFragment extends Fragment {
    private ExpListAdapter expListAdapter;
    private RecyclerView lv;

    /**
     * The position is only logged, so every instance shows the same category list.
     */
    public static JobCategoryFragment newInstance(int position) {
        JobCategoryFragment fragment = new JobCategoryFragment();
        Log.d("applog", "job : " + position);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list, container, false);
        lv = view.findViewById(R.id.viewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // A vertical divider goes between rows; the value 16 goes straight to
        // MyDividerItemDecoration.
        lv.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 16));
        lv.setLayoutManager(layoutManager);
        // No item animator is set, so rows change without animation.
        lv.setItemAnimator(null);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<DataModel> data = new ArrayList<DataModel>();
        // The list starts with a null at index 0, so the categories occupy indexes 1 to 16.
        data.add(null);
        // Each entry pairs a display label with a numeric string; the same label and value also
        // appear as the fourteenth entry.
        data.add(new DataModel("Walk-in Jobs", "2513"));
        data.add(new DataModel("Production Jobs", "1770"));
        data.add(new DataModel("R&D Jobs", "1884"));
        data.add(new DataModel("F&D Jobs", "1998"));
        data.add(new DataModel("Sales & Marketing", "1888"));
        data.add(new DataModel("QA Jobs", "1869"));
        data.add(new DataModel("QC Jobs", "1764"));
        data.add(new DataModel("Faculty Jobs", "2172"));
        data.add(new DataModel("CRO Jobs", "2109"));
        data.add(new DataModel("DRA Jobs", "2005"));
        data.add(new DataModel("IPR Jobs", "1841"));
        data.add(new DataModel("IT Jobs", "2238"));
        data.add(new DataModel("Packaging Alerts", "2249"));
        data.add(new DataModel("Hospital Pharmacist", "1912"));
        data.add(new DataModel("Walk-in Jobs", "2513"));
        data.add(new DataModel("Government Jobs", "2558"));

        // Needs lv from onCreateView, which has run by the time onActivityCreated is called.
        expListAdapter = new ExpListAdapter(getActivity(), data);
        lv.setAdapter(expListAdapter);

    }

}
