/*
 * Runs a two-step online payment over a JSON REST API. _startpayment stores the request in
 * _vpayment and posts it. _jobdone parses the reply, saves the returned Authority into _vpayment,
 * builds a VIEW intent for the gateway page and passes the result to the target's
 * _ResultPaymentRequest sub. When the app is reopened by the callback intent, _verificationpayment
 * checks its Uri against _vpayment and posts a verification request, whose reply _jobdone turns
 * into a _ResultVerificationPayment call. _vpayment is the state shared between the two steps, so
 * _initialize and then _startpayment must come before _verificationpayment, and a second
 * _startpayment replaces the first payment.
 */
package ir.dalmetia.namazyavaran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class zarinpalpurchase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub methods cached once for the whole class and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call, but the globals are reset every time.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.dalmetia.namazyavaran.zarinpalpurchase");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets _event, _target and _vpayment;
        // _initialize therefore sets the event and target only after this returns.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.dalmetia.namazyavaran.zarinpalpurchase.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key names written into both request bodies; they stay empty until _class_globals assigns them.
 */
public String _merchant_id_params = "";
public String _amount_params = "";
public String _description_params = "";
public String _callback_url_params = "";
public String _mobile_params = "";
public String _email_params = "";
public String _authority_params = "";
/**
 * The authority is appended directly, so an authority "A1" yields the gateway URL ending in
 * "StartPay/A1".
 */
public String _payment_gateway_url = "";
public String _payment_request_url = "";
public String _verification_payment_url = "";
/**
 * The current payment request, which spans both steps: _startpayment replaces it, _jobdone fills
 * its Authority, and _verificationpayment compares and resends its fields.
 */
public ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest _vpayment = null;
/**
 * Prefix for callback names; with "zp" the target receives "zp_ResultPaymentRequest" and
 * "zp_ResultVerificationPayment".
 */
public String _event = "";
public Object _target = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
public ir.dalmetia.namazyavaran.all_d_cod _all_d_cod = null;
public ir.dalmetia.namazyavaran.top_user _top_user = null;
public ir.dalmetia.namazyavaran.ads _ads = null;
public ir.dalmetia.namazyavaran.ofline_act_matn _ofline_act_matn = null;
public ir.dalmetia.namazyavaran.play_move _play_move = null;
public ir.dalmetia.namazyavaran.send_matn_ _send_matn_ = null;
public ir.dalmetia.namazyavaran.show_allpost_me _show_allpost_me = null;
public ir.dalmetia.namazyavaran.edit_profile _edit_profile = null;
public ir.dalmetia.namazyavaran.ser _ser = null;
public ir.dalmetia.namazyavaran.imagedownloader _imagedownloader = null;
public ir.dalmetia.namazyavaran.cick_users _cick_users = null;
public ir.dalmetia.namazyavaran.fav _fav = null;
public ir.dalmetia.namazyavaran.private_msg _private_msg = null;
public ir.dalmetia.namazyavaran.nazarat _nazarat = null;
public ir.dalmetia.namazyavaran.home1 _home1 = null;
public ir.dalmetia.namazyavaran.heat_act _heat_act = null;
public ir.dalmetia.namazyavaran.ofline_list_by_catagory _ofline_list_by_catagory = null;
public ir.dalmetia.namazyavaran.show_image _show_image = null;
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;
public String  _class_globals() throws Exception{
// JSON field names of the ZarinPal REST API
_merchant_id_params = "MerchantID";
_amount_params = "Amount";
_description_params = "Description";
_callback_url_params = "CallbackURL";
_mobile_params = "Mobile";
_email_params = "Email";
_authority_params = "Authority";
_payment_gateway_url = "https://www.zarinpal.com/pg/StartPay/";
_payment_request_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentRequest.json";
_verification_payment_url = "https://www.zarinpal.com/pg/rest/WebGate/PaymentVerification.json";
// Created without calling Initialize, so its strings are null and Amount is 0 until _startpayment
// supplies a real request.
_vpayment = new ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest();
_event = "";
_target = new Object();
return "";
}
/**
 * Serialises six request fields into a JSON object; Authority is left out, because the server
 * returns it in reply to this body.
 */
public String  _getpaymentrequestjson(ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest _item) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_gen.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(_merchant_id_params),(Object)(_item.MerchantID),(Object)(_amount_params),(Object)(_item.Amount),(Object)(_description_params),(Object)(_item.Description),(Object)(_callback_url_params),(Object)(_item.CallbackURL),(Object)(_mobile_params),(Object)(_item.Mobile),(Object)(_email_params),(Object)(_item.Email)}));
return _gen.ToString();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _eventname,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_event = _eventname;
_target = _targetmodule;
return "";
}
/**
 * Called when an HttpJob started by this class finishes, since each job is created with this
 * instance as its target. The job name chooses the branch: "StartPayment" is case 0 and
 * "VerificationPayment" is case 1; any other name only releases the job.
 */
public String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
String _url = "";
ir.dalmetia.namazyavaran.zarinpalpurchase._resultpaymentrequest _vresult = null;
ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment _vverification = null;
int _verificationstatus = 0;
if (_job._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_res = new anywheresoftware.b4a.objects.collections.Map();
// The reply must be a top-level JSON object; NextObject throws on other content.
_res = _parser.NextObject();
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
// intent that opens the payment gateway page for the returned authority
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_url = _payment_gateway_url+BA.ObjectToString(_res.Get((Object)("Authority")));
_intent.Initialize("android.intent.action.VIEW",_url);
_vresult = new ir.dalmetia.namazyavaran.zarinpalpurchase._resultpaymentrequest();
_vresult.Initialize();
// The authority is read from the same reply key used to build _url, so Url and Authority always
// match.
_vresult.Authority = BA.ObjectToString(_res.Get((Object)("Authority")));
_vresult.Intent = _intent;
_vresult.Status = (int) (BA.ObjectToNumber(_res.Get((Object)("Status"))));
_vresult.Url = _url;
// Saved so the later callback can be checked against it and sent back in the verification body.
_vpayment.Authority = _vresult.Authority;
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_vresult));
 break; }
case 1: {
_vverification = new ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment();
_vverification.Initialize();
// A reply without Status defaults to -1, which is neither 100 nor 101, so it counts as a failed
// payment.
_verificationstatus = (int) (BA.ObjectToNumber(_res.GetDefault((Object)("Status"),(Object)(-1))));
// Only statuses 100 and 101 count as success; for example 100 gives true, while -1 or 102 gives
// false.
_vverification.IsPaymentSuccess = _verificationstatus == 100 || _verificationstatus == 101;
_vverification.RefID = BA.ObjectToString(_res.Get((Object)("RefID")));
_vverification.Payment = _vpayment;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_vverification));
 break; }
}
;
 }else {
// A failed HTTP job still produces a result for the same callback, with empty or null fields so
// the caller can tell it failed.
switch (BA.switchObjectToInt(_job._jobname,"StartPayment","VerificationPayment")) {
case 0: {
// Any exception while building or delivering the failure result is logged rather than thrown, so
// the job is still released below.
try { _vresult = new ir.dalmetia.namazyavaran.zarinpalpurchase._resultpaymentrequest();
_vresult.Initialize();
_vresult.Authority = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
// Clears the wrapped intent so the caller gets nothing to start; Initialize created the wrapper,
// so setObject does not hit null.
_vresult.Intent.setObject((android.content.Intent)(anywheresoftware.b4a.keywords.Common.Null));
_vresult.Url = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultPaymentRequest",(Object)(_vresult));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
 };
 break; }
case 1: {
try { _vverification = new ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment();
_vverification.Initialize();
_vverification.IsPaymentSuccess = anywheresoftware.b4a.keywords.Common.False;
_vverification.RefID = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
// A failed verification still carries the stored request, so the caller knows which payment it
// concerns.
_vverification.Payment = _vpayment;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_vverification));
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
 };
 break; }
}
;
 };
// Runs on every path, releasing the finished job.
_job._release();
return "";
}
/**
 * The job name "StartPayment" routes the reply to case 0 of _jobdone, and _vpayment is replaced
 * before the post so the reply's Authority is attached to this request.
 */
public String  _startpayment(ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest _item) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(ba,"StartPayment",this);
_vpayment = _item;
_job._poststring(_payment_request_url,_getpaymentrequestjson(_item));
// Sets the content type on the request object that _poststring created, so this call must follow
// _poststring.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Expects the intent that brought the app back from the gateway. Nothing is sent when the intent
 * is null or uninitialized, carries no data Uri, no request is stored, or the Uri is not
 * hierarchical.
 */
public String  _verificationpayment(anywheresoftware.b4a.objects.IntentWrapper _mintent) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _gen = null;
ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment _vverification = null;
if (_mintent != null && _mintent.IsInitialized()) { 
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Uses reflection on the raw Android intent to read its data Uri and query parameters.
_ref.Target = (Object)(_mintent.getObject());
// the callback Uri of the returning intent
_ref.Target = _ref.RunMethod("getData");
// The isHierarchical check matters, since Android's getQueryParameter throws on opaque Uris.
if (_ref.Target != null && _vpayment != null && BA.ObjectToBoolean(_ref.RunMethod("isHierarchical"))) { 
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(ba,"VerificationPayment",this);
_gen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// report a failure unless the callback carries the expected authority and status OK
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToString(_ref.RunMethod2("getQueryParameter","Authority","java.lang.String")).equals(_vpayment.Authority)) || anywheresoftware.b4a.keywords.Common.Not(_ref.RunMethod2("getQueryParameter","Status","java.lang.String").equals("OK"))) { 
_vverification = new ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment();
_vverification.Initialize();
_vverification.IsPaymentSuccess = anywheresoftware.b4a.keywords.Common.False;
_vverification.RefID = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
_vverification.Payment = _vpayment;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_target,_event+"_ResultVerificationPayment",(Object)(_vverification));
 };
// The verification body repeats Authority, MerchantID and Amount from the stored request, for
// example {"Authority":"A1","MerchantID":"M","Amount":1000}.
_gen.Initialize(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)(_authority_params),(Object)(_vpayment.Authority),(Object)(_merchant_id_params),(Object)(_vpayment.MerchantID),(Object)(_amount_params),(Object)(_vpayment.Amount)}));
// The reply comes back through _jobdone case 1, because the job was named "VerificationPayment".
_job._poststring(_verification_payment_url,_gen.ToString());
_job._getrequest().SetContentType("application/json");
 };
 };
return "";
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
	}
/**
 * Result of the first step. Status is copied from the reply, Url is the gateway URL plus the
 * authority, and Intent opens that Url.
 */
public static class _resultpaymentrequest{
public boolean IsInitialized;
public int Status;
public String Authority;
public String Url;
public anywheresoftware.b4a.objects.IntentWrapper Intent;
public void Initialize() {
IsInitialized = true;
Status = 0;
Authority = "";
Url = "";
// The wrapper is created here so the failure path in _jobdone can call setObject on it.
Intent = new anywheresoftware.b4a.objects.IntentWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Result of the verification step; a success requires status 100 or 101 in the reply.
 */
public static class _resultverificationpayment{
public boolean IsInitialized;
public boolean IsPaymentSuccess;
public String RefID;
public ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest Payment;
public void Initialize() {
IsInitialized = true;
IsPaymentSuccess = false;
RefID = "";
// A fresh placeholder that every shown caller replaces with the stored _vpayment.
Payment = new ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The caller fills every field except Authority, which _jobdone sets from the gateway reply.
 */
public static class _zpaymentrequest{
public boolean IsInitialized;
public String MerchantID;
/**
 * A long, written into the JSON bodies as a number.
 */
public long Amount;
public String Description;
public String CallbackURL;
public String Email;
public String Mobile;
public String Authority;
public void Initialize() {
IsInitialized = true;
MerchantID = "";
Amount = 0L;
Description = "";
CallbackURL = "";
Email = "";
Mobile = "";
Authority = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
