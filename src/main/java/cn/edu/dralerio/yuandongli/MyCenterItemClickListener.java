/*
 * Maps taps on the center screen's list to screens. Position 0 opens MyPublishActivity and
 * position 1 opens MyEntryActivity, each finishing MyCenterActivity.
 */
package cn.edu.dralerio.yuandongli;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyCenterItemClickListener implements AdapterView.OnItemClickListener{
	final MyCenterActivity myCenterActivity;
    MyCenterItemClickListener(MyCenterActivity myCenterActivity) {
    	this.myCenterActivity=myCenterActivity;
    }
    /**********************
     *  转到相应菜单页面
     **********************/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Cases follow the list's item order, so reordering items means updating these positions.
		// Any other position does nothing.
		switch (position) {
		case 0:
			Intent intent_menu_puslish = new Intent(myCenterActivity,
					MyPublishActivity.class);
			myCenterActivity.startActivity(intent_menu_puslish);
			myCenterActivity.finish();
			break;
		case 1:
			Intent intent_menu_entry = new Intent(myCenterActivity,
					MyEntryActivity.class);
			myCenterActivity.startActivity(intent_menu_entry);
			myCenterActivity.finish();
			break;
		}

	}

}
