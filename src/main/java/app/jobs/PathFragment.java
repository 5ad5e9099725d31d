package app.jobs;

import androidx.fragment.app.v_2;

public final class PathFragment extends v_2 {
}
