// Stand-in for the B4A library AppCompat's ACEditTextWrapper (de.amberhome.objects.appcompat, served by no
// registry): a text field; the runtime's EditTextWrapper gives all the members and events the app uses.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.EditTextWrapper;

public class ACEditTextWrapper extends EditTextWrapper {
}
