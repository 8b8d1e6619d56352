/*
 * Shows a fixed list of course alert entries in a RecyclerView. onCreateView sets up lv, and
 * onActivityCreated later fills it through an ExpListAdapter, so it depends on the view having
 * been created first.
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

public class CoursesFragment extends Fragment {
    private ExpListAdapter expListAdapter;
    private RecyclerView lv;

    /**
     * The position is only logged; no arguments are stored on the fragment.
     */
    public static CoursesFragment newInstance(int position) {
        CoursesFragment fragment = new CoursesFragment();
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
        lv.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, 16));
        lv.setLayoutManager(layoutManager);
        // Clearing the item animator stops row animations when the adapter changes items.
        lv.setItemAnimator(null);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList<DataModel> data = new ArrayList<DataModel>();
        // Index 0 holds null, so the eleven course entries sit at indexes 1 to 11.
        data.add(null);
        data.add(new DataModel("D.Pharm Alerts", "1862"));
        data.add(new DataModel("B.Pharm Alerts", "1757"));
        data.add(new DataModel("B.Sc Alerts", "1758"));
        data.add(new DataModel("M.Pharm Alerts", "1767"));
        data.add(new DataModel("M.Sc Alerts", "1768"));
        data.add(new DataModel("MBA Alerts", "1759"));
        data.add(new DataModel("Pharm.D Alerts", "2345"));
        data.add(new DataModel("Ph.D Alerts", "1827"));
        data.add(new DataModel("MBBS Alerts", "1780"));
        data.add(new DataModel("MD Alerts", "1784"));
        data.add(new DataModel("MS Alerts", "1783"));

        // Uses lv from onCreateView; the adapter is built from the activity context.
        expListAdapter = new ExpListAdapter(getActivity(), data);
        lv.setAdapter(expListAdapter);

    }

}
