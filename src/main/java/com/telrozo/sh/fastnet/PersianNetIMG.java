/*
 * Exposes an ANImageView, which loads an image from a URL, as a B4A designer custom view.
 * _initialize keeps the BA. DesignerCreateView creates the image view on that BA's context and
 * adds it to fill the Base panel. The setters forward the default image, the error image and the
 * URL to the view, so they need DesignerCreateView to have run first.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.androidnetworking.widget.ANImageView;

@BA.ShortName("PersianNetIMG")

public class PersianNetIMG implements Common.DesignerCustomView  {


    private ANImageView imageView;
    private BA ba;

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object Parent, String EventName) {
        EventName.toLowerCase(BA.cul);
                this.ba = ba;
    }

    @Override
    public void DesignerCreateView(PanelWrapper Base, LabelWrapper Label, anywheresoftware.b4a.objects.collections.Map Props) {
        imageView =new ANImageView(ba.context);
        BALayout.LayoutParams lp = new BALayout.LayoutParams(Label.getLeft(), Label.getTop(), Label.getWidth(), Label.getHeight());
        imageView.setLayoutParams(lp);
        Base.AddView(imageView, 0, 0,Base.getWidth(),Base.getHeight());

    }
    public void setDefaultImageResId(int DefualtImageResID){
        imageView.setDefaultImageResId(DefualtImageResID);
    }
    public void setErrorImageResId(int ErorImageResID){
        imageView.setErrorImageResId(ErorImageResID);
    }
    public void setImageUrl(String ImageUrl){
        imageView.setImageUrl(ImageUrl);
    }



}
