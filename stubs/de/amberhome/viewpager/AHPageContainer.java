// Stand-in for the B4A library de.amberhome.viewpager's AHPageContainer (served by no registry): home1 only
// declares and creates one, so it has no members of its own.
package de.amberhome.viewpager;

public class AHPageContainer {
}
