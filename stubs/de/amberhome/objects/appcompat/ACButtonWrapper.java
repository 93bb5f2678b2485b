// Stand-in for the B4A library AppCompat's ACButtonWrapper (de.amberhome.objects.appcompat, served by no
// registry): a button raising <event>_click; the runtime's ButtonWrapper gives the members the app uses.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.ButtonWrapper;

public class ACButtonWrapper extends ButtonWrapper {
}
