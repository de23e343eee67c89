/*
 * Hosts the native game as a portrait Cocos2d-x activity and connects it to payment, advertising
 * and analytics services. onCreate stores the activity in static fields, initialises the SDKs and
 * builds a main-thread Handler. The static methods, called from the game side, post message codes
 * to that Handler. It then starts a purchase, shows an interstitial or rewarded video, opens a URL
 * or asks to exit. Purchase and video outcomes are reported back through JavaCallCpp. The static
 * fields _state, _payid and reviewState carry context between a request and its later callback.
 */
package com.pelmevia.xiaoxiaole;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.theKezi.decode;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.viuiz.weuhv.vuzz.Cfg;
import com.viuiz.weuhv.vuzz.IStdListener;
import com.viuiz.weuhv.vuzz.M;
import com.viuiz.weuhv.vuzz.std.B;
import com.viuiz.weuhv.vuzz.std.ISpotListener;
import com.viuiz.weuhv.vuzz.std.IVideoListener;
import com.viuiz.weuhv.vuzz.std.SP;
import com.viuiz.weuhv.vuzz.std.Size;
import com.viuiz.weuhv.vuzz.std.V;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.ci.lqap;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class fruitxiaoxiao extends Cocos2dxActivity{
	/**
	 * Set in onCreate; the static helpers use it as their Context, so they must not run before the
	 * activity is created.
	 */
	public static Context STATIC_REF = null; 
	
	CmgameApplication m_application  = null;
	
	private static String ChannelString = "m4399";

	private static final String APP_ID = "";
		
	private static final int HANDLER_OPENWEB = 200;
	
	private static final int HANDLER_EXIT = 201;
	
	/**
	 * Pending video reward kind: 1 free coins, 2 lottery, 3 double, 4 hongbao, 0 none; set when a
	 * video starts and cleared when playback completes.
	 */
	private static int _state=0;
    
	private static int _controlstate=0;
	
	private static int _spendingLimit=0;
    
	private static int _giftInterval=0;
    
    /**
     * Item code of the purchase in progress; the dialog listener and the billing callback read it
     * after ukPay returns.
     */
    private static int _payid = 0;
    
	static private Handler handler;	 
	static private Activity actInstance;
	
	SingleOperateCenter mOpeCenter  = null;
	
    /**
     * Written only by setReviewStateToJava; when 1, purchases skip the payment-choice dialog and
     * failed SMS billing falls back to m4399Pay.
     */
    private static int reviewState = 0;
    
    private static String UUAD_VIDEOID = "YOUR_VIDEO_AD_ID";
    
    private static String UUAD_INTERID = "YOUR_INTERSTITIAL_AD_ID";
    
    private static String UUAD_BANNERID = "YOUR_BANNER_AD_ID";
    
    private static int extraValue = 1;

	static {
		System.loadLibrary("cocos2dcpp");
	}

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        // Both static references must be assigned before the SDK calls below, which receive them
        // as arguments.
        actInstance = fruitxiaoxiao.this;
        STATIC_REF = fruitxiaoxiao.this;
        
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", ChannelString, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
        UMGameAgent.init(this);
        lqap.dm(actInstance);
        GameInterface.initializeApp(actInstance);
    
        // Send Msg
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            	
            	Log.e("test", "msg.what =" + msg.what);
            	
            	// Codes 10 to 99 are purchases: the item code is what minus 10, with 10 mapped to
            	// item 9, e.g. 13 gives item 3 and 10 gives item 9.
            	if(msg.what>=10&&msg.what<100)
            	{
            		int num=msg.what-10;
                	if(num==0)
                	{
                		num=9;
                	}
                	
                	// Stored before ukPay so the dialog and billing callbacks, which run later,
                	// still know which item was bought.
                	_payid = num;
                	ukPay(num);
            	}
            	else if(msg.what==101)
            	{
    				SP.s(actInstance,UUAD_INTERID,spotListener);
    				Log.e("test", "调用插屏广告");
            	}
            	else if(msg.what==102)
            	{
    				Log.e("test", "调用视频广告--免费金币");
            		// The reward kind is recorded only when a loaded video actually starts;
            		// otherwise the player gets a toast and _state stays unchanged.
            		if (V.iR(STATIC_REF,UUAD_VIDEOID))
            		{                               
        				Log.e("test", "调用视频广告--免费金币2");
        				V.sL(actInstance,UUAD_VIDEOID);
        				_state = 1;
            		}                               
            		else                            
            		{
            			Toast.makeText(STATIC_REF, "没有视频可以播放,请稍后再试",Toast.LENGTH_SHORT).show();
            		}
            	}
            	else if(msg.what==103)
            	{
    				Log.e("test", "调用视频广告--转盘");
            		if (V.iR(STATIC_REF,UUAD_VIDEOID))
            		{                               
        				V.sL(actInstance,UUAD_VIDEOID);
        				_state = 2;
            		}                               
            		else                            
            		{
            			Toast.makeText(STATIC_REF, "没有视频可以播放,请稍后再试",Toast.LENGTH_SHORT).show();
            		}
            	}
            	else if(msg.what==104)
            	{
    				Log.e("test", "调用视频广告--双倍连续");
            		if (V.iR(STATIC_REF,UUAD_VIDEOID))
            		{                               
        				V.sL(actInstance,UUAD_VIDEOID);
        				_state = 3;
            		}                               
            		else                            
            		{
            			Toast.makeText(STATIC_REF, "没有视频可以播放,请稍后再试",Toast.LENGTH_SHORT).show();
            		}
            	}
            	else if(msg.what==105)
            	{
    				Log.e("test", "调用视频广告--红包");
            		if (V.iR(STATIC_REF,UUAD_VIDEOID))
            		{                               
        				V.sL(actInstance,UUAD_VIDEOID);
        				_state = 4;
            		}                               
            		else                            
            		{
            			Toast.makeText(STATIC_REF, "没有视频可以播放,请稍后再试",Toast.LENGTH_SHORT).show();
            		}
            	}
            	else if(msg.what==HANDLER_OPENWEB)
            	{
					// msg.obj must hold the URL string placed there by MyOpenWeb.
					String strURL = (String)msg.obj;
					Uri uri = Uri.parse(strURL);
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
            	}
            	else if(msg.what==HANDLER_EXIT)
            	{
            		//退出游戏
    				GameInterface.exit(fruitxiaoxiao.this,new GameInterface.GameExitCallback() {
    				  public void onConfirmExit() {
    					  JavaCallCpp.ExitGame();
    				  }
    				  @Override
    				  public void onCancelExit() {
      				   	 	Toast.makeText(STATIC_REF, "取消退出", Toast.LENGTH_SHORT).show();
    				  }
    				});
            		
            	}
 
            }
        };
        
      
    	// Ads are set up before the payment centre, then decode.init is called; the delayed task
    	// below relies on decode having been initialised.
    	initAd();
    	
    	initSDK();
    	
    	decode.init(STATIC_REF,actInstance, "YOUR_DECODE_APP_ID", "YOUR_DECODE_CHANNEL_ID");
    	
        // Reads the decode values after a fixed 3000 ms delay; until then getControlState,
        // getSpendingLimit and getGiftInterval return 0.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Log.e("number", "number" + decode.getNumber());
                int Number = decode.getNumber();
                _controlstate = Number;
                
                // Index 2 becomes the spending limit and index 0 the gift interval; the array must
                // hold at least three entries.
                int[] Numbers = decode.getSwitchNumber();
                _spendingLimit = Numbers[2];
                _giftInterval = Numbers[0];
            }
       }, 3000);
    }  
    
    @Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// fruitxiaoxiao should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}
    
    private void initSDK() {
    	mOpeCenter = SingleOperateCenter.getInstance();
        OperateCenterConfig config = new OperateCenterConfig.Builder(this).setDebugEnabled(false)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSupportExcess(true)
                .setGameKey("YOUR_GAME_KEY")
                .setGameName("爆汁水果乐消消").build();
        SingleOperateCenter.SingleRechargeListener singleRechargeListener =
                new SingleOperateCenter.SingleRechargeListener() {
                    @Override
                    public void onRechargeFinished(boolean success, String msg) {
                        Log.d("test", "Pay: [" + success + ", " + msg + "]");
                    }

                    @Override
                    public boolean notifyDeliverGoods(boolean shouldDeliver, RechargeOrder order) {
                        if (shouldDeliver) {
                            Log.d("test", "单机充值发放物品, [" + order + "]");
                            
           				 JavaCallCpp.PayScucess();
                            
                            return true;
                        } else {
                            Log.d("test", "单机充值查询到的订单状态不正常，建议不要发放物品");
                            return false;
                        }
                    }
                };
        // Uses actInstance, so it must run after onCreate has assigned it.
        mOpeCenter.init(actInstance, singleRechargeListener);
    }
    
    private void initAd() 
    {
    	
        Cfg cfg = new Cfg();
        cfg.mChannelID = ChannelString;
        // Channel config is passed to M.c before the other M calls.
        M.c(STATIC_REF,cfg);
        
        M.ism(STATIC_REF,"YOUR_AD_APP_ID","YOUR_AD_APP_SECRET");     
		M.itd(STATIC_REF,"YOUR_STD_APP_ID","YOUR_STD_APP_SECRET",new IStdListener() {
				    
		    @Override
		    public void notifyFirstInit() {
		    	System.out.println("sdk首次初始化");
		    }
		    
		    @Override
		    public void notifyPreInitDone() {
		    	System.out.println("sdk快速初始化完成");
		    }
		    
		    @Override
		    public void notifyInitDone() {
		    	System.out.println("sdk初始化完成");
		        //预缓存视频
		    	V.l(STATIC_REF,UUAD_VIDEOID,videoListener);
		    }
		    
		    @Override
		    public void notifyInitFail() {
		    	System.out.println("sdk初始化失败");
		    }
		});			

        // The banner spans the width and is anchored to the bottom-right over the game view.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT ;
        View v = B.b(this,UUAD_BANNERID,Size.FIT_SCREEN,null);// 需要banner横幅条哟
        addContentView(v, params);

    }
    

    /**
     * Interstitial callbacks only log failures; show, close and click need no action.
     */
    private ISpotListener spotListener = new ISpotListener() { 
		
		@Override
		public void onShow() {

		}
		
		@Override
		public void onShowFail(int code) {	
			Log.e("test", "调用插屏广告 error = " + code);
		}
		
		@Override
		public void onLoadSucc() {

		}
		
		@Override
		public void onLoadFail(int code) {	
			Log.e("test", "调用插屏广告 error = " + code);
		}
		
		@Override
		public void onClose() {

		}
		
		@Override
		public void onClick() {

		}

		 
	};

	 private IVideoListener videoListener = new IVideoListener()  {

			@Override
			public void onReady(boolean ready) {
				Log.e("test", "调用视频广告 error = " + ready);
			}
			
			@Override
			public void onPlayStart() {
				Log.e("test", "调用视频广告 onPlayStart");
			}
			
			@Override
			public void onPlayInterrupted() {
				Log.e("test", "调用视频广告 onPlayInterrupted");
			}
			
			@Override
			public void onPlayFail(int code) {
				Log.e("test", "调用视频广告 error = " + code);
			}
			
			// Pays out the reward recorded in _state when the video was started, then clears it. A
			// completion with _state 0 grants nothing, and the reset stops one request from paying
			// twice.
			@Override
			public void onPlayCompleted() {
				Log.e("test", "调用视频广告 onPlayCompleted");
				
                if (_state == 1) {
                	JavaCallCpp.VideoAward();
                } else if (_state == 2) {
                	JavaCallCpp.VideoLottery();
                }else if (_state == 3) {
                	JavaCallCpp.VideoDouble();
                }
				else if (_state == 4) {
					JavaCallCpp.VideoHongbao();
				}
                _state = 0;
				
			}
			
			@Override
			public void onClose() {
				Log.e("test", "调用视频广告 onClose");
			}
			
			@Override
			public void onClick() {
				Log.e("test", "调用视频广告 onClick");
			}

		 
	};

	/**
	 * PNG compression ignores the quality value of 100. Recycling happens only after compress, so
	 * the returned bytes are already captured.
	 */
	private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }


        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
	
	private void m4399Pay(int PayId)
	{
		// Item 9 has no alternate-channel purchase, matching the dialog that offers only SMS
		// payment for it.
		if(PayId!=9)
		{
			Result tempResult = null;
			tempResult = ChangeCodeToPrice(PayId);
			// Price is the string from ChangeCodeToPrice, e.g. item 4 recharges "10" titled
			// "120钻石".
			mOpeCenter.recharge(STATIC_REF, tempResult.price,
			        tempResult.title);
		}
	}

	private void ukPay(int PayId)
	{	
        // In review state 1 the SMS billing starts at once with no choice dialog.
        if (reviewState == 1) {
    			// Billing codes are "00" followed by the item number, e.g. item 3 gives "003";
    			// two-digit items would give four-character codes.
    			String code = "00" + PayId;
    			int paytype = 2;
    			// lqap.cc() is called before every doBilling, on both the direct and the dialog
    			// path.
    			lqap.cc();
    			GameInterface.doBilling(fruitxiaoxiao.this, paytype,
    					code, null, payCallback);
        }else
        {
        	String[] textstr;
        	// Reads _payid, which the handler sets to the same value as PayId before calling.
        	if(_payid!=9)
        	{
        		textstr = new String[]{"短信支付","其他支付"};
        	}
        	else
        	{
        		textstr = new String[]{"短信支付"};
        	}
        	
        	new AlertDialog.Builder(this)
        	.setTitle("请选择支付")
        	.setIcon(android.R.drawable.ic_dialog_info)
        	.setSingleChoiceItems(
        			textstr,
        			0,
        			new DialogInterface.OnClickListener() {

        				public void onClick(DialogInterface dialog, int which) {
        				    // Index 0 is always SMS billing; any other index can only occur for
        				    // items other than 9 and goes to m4399Pay.
        				    if(which == 0) {
        				       	String code = "00" + _payid;
                				int paytype = 2;
                				lqap.cc();
                				GameInterface.doBilling(fruitxiaoxiao.this, paytype,
                						code, null, payCallback);
        				    } else {
        				    	m4399Pay(_payid);
        				    
        				    }
        				    dialog.dismiss();
        				}
        			}
        	)
        	.setNegativeButton("取消", new DialogInterface.OnClickListener() {


				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Cancelling the payment dialog shows an interstitial ad instead of a
					// purchase.
					SP.s(actInstance,UUAD_INTERID,spotListener);
					
				}
        	})
        	.show();
        	
        }
	}
	
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

	    @Override
	    public void onResult(int resultCode, String billingIndex, Object obj) {

	        String result = "";

	        // Every billing result is passed to lqap.dd before it is interpreted.
	        lqap.dd(resultCode,billingIndex);
	       
	        switch (resultCode) {
	        case 1://购买道具成功
	                // A success code with an object reading "10" is treated as an SMS timeout and
	                // does not credit the game.
	                if("10".equals(obj.toString())){
	                    result = "短信计费超时";
	                } else {
	                    result = "购买道具：[" + billingIndex + "] 成功！";
	                    //回调给游戏
	                    JavaCallCpp.PayScucess();
	                } 
	            break;
	        case 2://购买道具失败
	            result = "购买道具：[" + billingIndex + "] 失败！";
	            // In review state 1 a failed or cancelled SMS purchase retries through m4399Pay
	            // with the same item; outside that state it ends here.
	            if (reviewState == 1) 
	        	{
	        		m4399Pay(_payid);
	        	}
	            break;
	        default://取消购买
	            result = "购买道具：[" + billingIndex + "] 取消！";
	            if (reviewState == 1) 
	        	{
	        		m4399Pay(_payid);
	        	}
	            break;
	        }

	        Toast.makeText(fruitxiaoxiao.this, result, Toast.LENGTH_SHORT).show();

	    }
	};
	
	/**
	 * Returns 0 until the delayed decode read in onCreate has run.
	 */
	public static int getSpendingLimit()
	{
		Log.e("test", "getSpendingLimit = " + _spendingLimit);
		
		return _spendingLimit;
	}
	
	public static int getGiftInterval()
	{
		Log.e("test", "getGiftInterval = " + _giftInterval);
		
		return _giftInterval;
	}
	
	/**
	 * Returns 1 when hasSimCard reports no SIM, otherwise 0.
	 */
	public static int getExtraValue() {
		int extra = 0;//有简卡
		if (!hasSimCard()) {
			extra = 1;//无sim卡
		}
		return extra;
	}
	
	public static boolean hasSimCard() {
		boolean result = true;
		TelephonyManager telMgr = (TelephonyManager) Cocos2dxActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Only ABSENT and UNKNOWN count as missing; every other state, including locked or
		// not-ready cards, counts as present.
		int simState = telMgr.getSimState();
		switch (simState) {
			case TelephonyManager.SIM_STATE_ABSENT:
				result = false; // 没有SIM卡
				break;
			case TelephonyManager.SIM_STATE_UNKNOWN:
				result = false;
				break;
		}
		Log.d("test", result ? "有SIM卡" : "无SIM卡");
		return result;
	}

	/**
	 * Posts to the static handler, so it must be called only after onCreate has created it.
	 */
	public static void MyOpenWeb(String strURL)
	{
    	Message msg = new Message();  
    	msg.what = HANDLER_OPENWEB;

    	msg.obj = strURL;

    	handler.sendMessage(msg);         
	}

	public static void setReviewStateToJava(int NeedPay)
	{
		 reviewState = NeedPay;	    
	}

    /**
     * The state value becomes msg.what directly, so callers choose the action with the codes the
     * handler understands, e.g. 101 for an interstitial or 12 for item 2.
     */
    public static void sendEvent(int state) {
    	handler.sendEmptyMessage(state);
    }
    
    
    public static boolean isSDExist()

    {

        // True only when external storage is mounted read-write; read-only media returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }
    
	public static int getControlState()
	{ 
		
		// Returns 0 until the delayed decode read in onCreate has stored a value.
		Log.e("test", "dgetNumber = " + _controlstate);
		
		return _controlstate;
	}

	
	public static int getChannelState()
	{  
		return 10009;
	}
	
    public static String getSDPath(){ 

        File sdDir = null; 

        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        if(sdCardExist)   

        {                               

          sdDir = Environment.getExternalStorageDirectory();//获取根目录

     }   

        // Returns an empty string rather than null when no external storage is mounted.
        return sdDir == null ? "" : sdDir.toString(); 
    }


	private Result ChangeCodeToPrice(int Code)
	{
		Result tempResult = new Result();
		
		String resultInt = "0";
		
		String tempTitle = null;
		
		String tempDes = null;
		
	    // Maps item codes 1 to 9 to a price string and a title. Any other code leaves the price
	    // "0" and the title null, which m4399Pay would pass straight to recharge.
	    if(Code==1){
        	resultInt = "2";
        	tempTitle = "20钻石";
        	tempDes = "20钻石";
        }
        else if(Code==2)
        {
        	resultInt = "4";
        	tempTitle = "44钻石";
        	tempDes = "44钻石";
        }
        else if(Code==3)
        {
        	resultInt = "6";
        	tempTitle = "70钻石";
        	tempDes = "70钻石";
        }
        else if(Code==4)
        {
        	resultInt = "10";
        	tempTitle = "120钻石";
        	tempDes = "120钻石";
        }
        else if(Code==5)
        {
        	resultInt = "15";
        	tempTitle = "188钻石";
        	tempDes = "188钻石";
        }
        else if(Code==6)
        {
        	resultInt = "20";
        	tempTitle = "260钻石";
        	tempDes = "260钻石";
        }
        else if(Code==7)
        {
        	resultInt = "30";
        	tempTitle = "420钻石";
        	tempDes = "420钻石";
        }
        else if(Code==8)
        {
        	// Items 8 and 9 give decimal prices, unlike the whole numbers above, so callers must
        	// not assume an integer string.
        	resultInt = "3.00";
        	tempTitle = "新手礼包";
        	tempDes = "新手礼包";
        }
        else if(Code==9)
        {
        	resultInt = "0.10";
        	tempTitle = "1钻石";
        	tempDes = "1钻石";
        }
	    
		tempResult.setPrice(resultInt);
		tempResult.setTitle(tempTitle);
		tempResult.setDes(tempDes);

		return tempResult;
	}
    
	public static void exitGame() {
    	Message msg = new Message();  
    	msg.what = HANDLER_EXIT;

    	// Routed through the handler so the exit prompt is shown on the main thread.
    	handler.sendMessage(msg);   
	}
	
	public static String getGameVersion() 
	{
		// Needs STATIC_REF, so it must not be called before onCreate.
		return getLocalVersionName(STATIC_REF);
	}

	public static int geAdTipsState() 
	{
		return 0;
	}
	
    public static String getLocalVersionName(Context ctx) {  
        String localVersion = "";  
        try {  
            PackageInfo packageInfo = ctx.getApplicationContext()  
                    .getPackageManager()  
                    .getPackageInfo(ctx.getPackageName(), 0);  
            // Returns an empty string when the package lookup fails.
            localVersion = packageInfo.versionName;  
   
        } catch (PackageManager.NameNotFoundException e) {  
            e.printStackTrace();  
        }  
        return localVersion;  
    }  
    

    @Override

    protected void onStart()

    {

            super.onStart();

    }

    @Override

    protected void onResume()

    {

            super.onResume();

            // Paired with UMGameAgent.onPause below; together they bound each session counted by
            // the analytics SDK.
            UMGameAgent.onResume(this);
    }

    @Override

    protected void onPause()

    {

            super.onPause();

            UMGameAgent.onPause(this);
    }

    @Override

    protected void onStop()

    {

            super.onStop();
    }

    @Override

    protected void onDestroy()

    {
            super.onDestroy();
            // The payment centre is released once and the field cleared, so a second destroy call
            // does nothing.
            if (mOpeCenter != null) {
                mOpeCenter.destroy();
                mOpeCenter = null;
            }
            

            
    }

}
