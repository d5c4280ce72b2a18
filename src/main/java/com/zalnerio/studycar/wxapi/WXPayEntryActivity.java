/*
 * Receives WeChat SDK results for payments and mini-program launches, shows the outcome, and
 * closes. onCreate builds its own IWXAPI and passes the launching intent to it; onNewIntent does
 * the same for a reused instance. Either path ends in onResp.
 */
package com.zalnerio.studycar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.zalnerio.studycar.AppConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	api = WXAPIFactory.createWXAPI(this, AppConfig.APP_ID);
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        // setIntent runs first so getIntent stays consistent with the intent being handled.
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// The pay result is read from errCode: 0 is success, -2 is the user cancelling, and any
		// other value is reported as a parameter error. Every case closes the activity.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
			if(resp.errCode==0){
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				finish();
			}else if (resp.errCode==-2){
				Toast.makeText(this, "您已取消付款!", Toast.LENGTH_SHORT).show();
				finish();
			}else {
				Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
				finish();
			}
		}else if (resp.getType() == 0){
			String code = ((SendAuth.Resp) resp).code;
		} else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
			// extMsg carries the data returned by the mini program; here it is only logged.
			final String data = ((WXLaunchMiniProgram.Resp) resp).extMsg;
			Log.e("log", String.valueOf(data));
			finish();
		}else {
			// Any other response type just closes the activity.
			finish();
		}
	}
}
