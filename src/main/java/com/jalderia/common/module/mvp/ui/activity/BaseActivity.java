/*
 * Adds display-name substitution to an AppCompatActivity. A name is matched against a JSON list of
 * old and current names stored in user preferences, and the matching current name replaces it. The
 * lifecycle overrides only call super.
 */
package com.jalderia.common.module.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.entity.UpdateNameEntity;

import java.util.List;

import timber.log.Timber;
import app.util.UserPrefs;

public class BaseActivity extends AppCompatActivity   {


    /**
     * A null view or an empty name leaves the view's text unchanged.
     */
    public void setTextWithUpdatedName(TextView textView,String nameStr){
        if(textView==null){
            return;
        }
        if(TextUtils.isEmpty(nameStr)){
            return;
        }

        textView.setText(getUpdatedName(nameStr));

    }

    // Returns the configured replacement for a display name, or the name itself when none is stored.
    public String getUpdatedName(String nameStr){
        // Preferences are read and parsed again on every call.
        String updateNameData=UserPrefs.getInstance().getUpdateNameData(BaseApplication.getInstance().getApplicationContext());
        Timber.d("=updateNameData="+updateNameData);
        if(TextUtils.isEmpty(updateNameData)){
            return nameStr;
        }
        List<UpdateNameEntity> UpdateNameEntityList =  JSON.parseArray(updateNameData,UpdateNameEntity.class);
        if(UpdateNameEntityList==null){
            return nameStr;
        }
        if(UpdateNameEntityList.size()<=0){
            return nameStr;
        }
        // If the stored list has an entry with old name "A" and current name "B", then "A" becomes
        // "B" and "C" stays "C".
        UpdateNameEntity updateNameEntity=findByOldName(nameStr,UpdateNameEntityList);
        if(updateNameEntity==null){
            return nameStr;
        }else{
            // A match with an empty current name yields "", not the original name.
            return TextUtils.isEmpty(updateNameEntity.getCurrentName())?"":updateNameEntity.getCurrentName();
        }
    }

    /**
     * Returns the first entry whose old name equals nameStr, so later duplicates are ignored;
     * nameStr must be non-null.
     */
    public final UpdateNameEntity findByOldName(String nameStr,List<UpdateNameEntity> UpdateNameEntityList){
        for(int i=0;i<UpdateNameEntityList.size();i++){
            if(nameStr.equals(      UpdateNameEntityList.get(i).getOldName())){
                return     UpdateNameEntityList.get(i);
            }
        }
        return null;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
