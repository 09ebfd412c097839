/*
 * Fetches the organisation's department tree with its accounts and caches it as JSON through
 * BigUtilsSP, then serves later reads and searches from that cache. getOrgInfo stores the whole
 * tree under FILE_NAME, then flattens its accounts into personList and stores that list under
 * FILE_PERSON_NAME. getFormatFileInfo and getSearchAccount only read these cached strings, so they
 * find nothing until a fetch has succeeded at least once. Results go out on queryData for the
 * remote answer, localAllData for the cached tree and localSearchList for search hits.
 */
package com.belletro.android.desktop.address.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.belletro.android.desktop.api.callback.RemoteManager;
import com.belletro.android.desktop.api.callback.ResponseCallback;
import com.belletro.android.desktop.api.model.Result;
import com.belletro.android.desktop.common.entity.OrgDepAccountEntity;
import com.belletro.android.desktop.sdk.domain.DeptStructureDomain;
import com.belletro.android.desktop.sdk.domain.SimpleAccountDomain;
import com.belletro.android.desktop.sdk.request.DeptStructureReq;
import com.belletro.android.desktop.sdk.response.DeptStructureRes;
import com.belletro.android.desktop.storage.LoginShared;
import com.belletro.android.desktop.utils.BigUtilsSP;
import com.belletro.android.desktop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseOrgModel extends ViewModel {
    public MutableLiveData<DeptStructureRes> localAllData = new MutableLiveData<>();
    public MutableLiveData<DeptStructureRes> queryData = new MutableLiveData<>();
    public MutableLiveData<List<OrgDepAccountEntity>> localSearchList = new MutableLiveData<>();
    public List<OrgDepAccountEntity> personList = new ArrayList<>();

    /**
     * type 1 means the caller wants the result on queryData and a toast on failure; any other
     * value only refreshes the caches.
     */
    public void getOrgInfo(Context mContext, int type) {
        DeptStructureReq req = new DeptStructureReq();
        // Accounts are requested because queryPersonInfo builds the person cache from them.
        req.setIsNeedAccount(true);
        req.setIsStatisticsAccount(true);
        RemoteManager.getInstance().getApiYzmService().mobileDeptStructure(req).enqueue(new ResponseCallback<Result<DeptStructureRes>>() {

            @Override
            public void onSuccess(Result<DeptStructureRes> data) {
                DeptStructureRes body = data.getData();
                // A null payload skips both cache writes, leaving the earlier cached JSON in
                // place, but a type 1 caller still receives null on queryData.
                if (body != null) {
                    String s = JSON.toJSONString(body);
                    writeFiles(mContext, s, FILE_NAME);
                    queryPersonInfo(mContext, body);
                }
                if (type == 1) {
                    queryData.setValue(body);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // With any other type a failure posts nothing and shows no toast.
                if (type == 1) {
                    queryData.setValue(null);
                    if (msg == null) {
                        ToastUtils.showToast("Message为空");
                    } else {
                        ToastUtils.showToast(msg);
                    }
                }
            }
        });
    }

    /**
     * The string is stored through BigUtilsSP with fileName as its key; context is not used.
     */
    public final void writeFiles(Context context, String s, String fileName) {
        BigUtilsSP.putString(fileName, s);
    }

    /**
     * These two names serve as the storage keys for the whole tree and for the flattened account
     * list.
     */
    public final String FILE_NAME = "org_json.txt";
    public final String FILE_PERSON_NAME = "org_person_json.txt";

    public final String readFiles(Context context, String fileName) {
        return BigUtilsSP.getString(fileName, "");
    }

    public void getFormatFileInfo(Context mContext) {
        String s = readFiles(mContext, FILE_NAME);
        // An empty or never-written cache posts null, so observers must handle a tree that has not
        // been fetched yet.
        if (TextUtils.isEmpty(s)) {
            localAllData.postValue(null);
        } else {
            DeptStructureRes resResponse = JSON.parseObject(s, DeptStructureRes.class);
            localAllData.postValue(resResponse);
        }
    }

    /**
     * Matching uses String.contains on nickname or phone, so it is case-sensitive. An empty cache
     * sets null, and no matches sets an empty list, at once, so an observer added after the call
     * sees this search's result and not the one before.
     */
    public void getSearchAccount(Context mContext, String search) {
        String s = readFiles(mContext, FILE_PERSON_NAME);
        if (TextUtils.isEmpty(s)) {
            localSearchList.setValue(null);
        } else {
            List<OrgDepAccountEntity> list = JSON.parseArray(s, OrgDepAccountEntity.class);
            List<OrgDepAccountEntity> result = new ArrayList<>();
            for (OrgDepAccountEntity deptEntity : list) {
                // An empty search string matches every cached entry, since contains with an empty
                // string is always true.
                if (deptEntity.getNickName().contains(search) || deptEntity.getPhone().contains(search)) {
                    result.add(deptEntity);
                }
            }
            localSearchList.setValue(result);
        }
    }

    public final void queryPersonInfo(Context mContext, DeptStructureRes resResponse) {
        // Clearing first keeps a repeated fetch from appending the same accounts a second time.
        personList.clear();
        getDep(resResponse.getDeptTree(), LoginShared.getOrgName(mContext));
        writeFiles(mContext, JSON.toJSONString(personList), FILE_PERSON_NAME);
    }

    /**
     * Depth-first walk that appends one entry per account to personList, labelled with parentName,
     * the path of the departments above the account's own. For org name Org with department Sales
     * holding account A and child East holding account B, A gets Org and B gets Org/Sales. Called
     * without a prior clear, it adds to whatever personList already holds.
     */
    public final void getDep(List<DeptStructureDomain> deptTree, String parentName) {
        for (DeptStructureDomain d : deptTree) {
            if (d.getAccountDomains() != null && d.getAccountDomains().size() > 0) {
                for (SimpleAccountDomain personDomain : d.getAccountDomains()) {
                    OrgDepAccountEntity bean = new OrgDepAccountEntity();
                    bean.setId(personDomain.getId());
                    bean.setPhotoLink(personDomain.getPhotoLink());
                    bean.setNickName(personDomain.getNickName());
                    bean.setDepNameStr(parentName);
                    bean.setPhone(personDomain.getPhone());
                    personList.add(bean);
                }
            }
            if (d.getChildren() != null && d.getChildren().size() > 0) {
                getDep(d.getChildren(), parentName + "/" + d.getDeptName());
            }
        }
    }
}
