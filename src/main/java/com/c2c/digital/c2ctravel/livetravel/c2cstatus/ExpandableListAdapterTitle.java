/*
 * Adapts the fragment's header list and its title-keyed map of child rows to an
 * ExpandableListView. It holds the same list and map objects that the fragment changes, so those
 * changes appear once the fragment calls notifyDataSetChanged. Headers show a bold title with a
 * count badge whose icon reflects whether the group is expanded. Child rows show their title, with
 * any HTML in it rendered as styled text.
 */
package com.c2c.digital.c2ctravel.livetravel.c2cstatus;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapterTitle extends BaseExpandableListAdapter {
    private Context context;
    private List<IncidentCountExpandableListView> listDataHeader;
    private HashMap<String, List<IncidentCountExpandableListView>> listHashMap;
    /**
     * Child count used only when the map is empty; nothing assigns it, so it stays 0.
     */
    private int size = 0;

    public ExpandableListAdapterTitle(Context context, List<IncidentCountExpandableListView> listDataHeader, HashMap<String, List<IncidentCountExpandableListView>> listHashMap) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listHashMap = listHashMap;
    }

    @Override
    public IncidentCountExpandableListView getChild(int groupPosition, int childPosition) {
        // Finds the group's rows through its header title, so each header title needs a map entry.
        return this.listHashMap.get(this.listDataHeader.get(groupPosition).getIncidentTitle()).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        IncidentCountExpandableListView childTitle = getChild(groupPosition, childPosition);

        // Reuses a recycled row when one is given; otherwise it inflates a new one without a
        // parent.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(AppResources.layout.child_expandable_item_list, null);
        }

        TextView textchildView = convertView.findViewById(AppResources.id.tv_list_item_expandable);
        textchildView.setText(Html.fromHtml(childTitle.getIncidentTitle()));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With an empty map every group reports 0 children; otherwise the count is the size of the
        // list stored under the header's title.
        if (this.listHashMap.size() > 0) {
            return this.listHashMap.get(this.listDataHeader.get(groupPosition).getIncidentTitle()).size();
        } else {
            return this.size;
        }
    }

    @Override
    public IncidentCountExpandableListView getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        IncidentCountExpandableListView headerTitle = getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(AppResources.layout.custum_expandable_listview_c2c_status, null);
        }

        TextView textView = convertView.findViewById(AppResources.id.tv_list_expandable);
        // The header title is wrapped in bold tags before HTML parsing.
        textView.setText(Html.fromHtml("<b>" + headerTitle.getIncidentTitle() + "</b>"));

        TextView textNumView = convertView.findViewById(AppResources.id.tv_num);
        textNumView.setText(String.valueOf(headerTitle.getNum().intValue()));
        // A nonzero badge is bold and gets a different arrow icon for expanded and collapsed. A
        // zero badge gets no icon, so empty groups show no expand cue.
        if (!textNumView.getText().equals("0")) {
            if (isExpanded) {
                textNumView.setTypeface(null, Typeface.BOLD);
                textNumView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.triangle_c2c, 0);
            } else {
                textNumView.setTypeface(null, Typeface.BOLD);
                textNumView.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.mipmap.triangle_c2c_faceright, 0);
            }
        } else {
            textNumView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
